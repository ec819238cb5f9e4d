/*
 * Reads and writes a mix-mode setting on the connected device and can send a restore-settings
 * command. onCreate binds layout_device_setting and calls init_option, which queries the total
 * mix-mode settings and sets the switch and two flags from the reply. send_command turns the
 * switch state and those flags into three 3-byte groups via getVal and sends them as one set
 * command. The two flags are the state shared between the read and the write, so init_option must
 * run before send_command for them to carry the device's values.
 */
package com.jalbevex.app.ui.device;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jalbetix.connection.CommonDev;
import com.jalbetix.connection.ha.DevObjHA;
import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.BluetoothBaseActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.LayoutDeviceSettingBinding;
import com.jalbevex.app.ui.utils.Utils;

import java.util.ArrayList;

public class DeviceRestoreActivity extends BluetoothBaseActivity {
    private static final String TAG = "DeviceRestoreActivity";
    LayoutDeviceSettingBinding layoutDeviceSettingBinding;

    /**
     * Set from bits 0x02 and 0x04 of the first reply byte and sent back in the left group built by
     * getVal.
     */
    boolean _delete_high_frequency_switch_l = false, _delete_high_frequency_switch_r = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutDeviceSettingBinding = DataBindingUtil.setContentView(this, R.layout.layout_device_setting);
        layoutDeviceSettingBinding.setActivity(this);
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar, layoutDeviceSettingBinding.getRoot())
                .statusBarDarkFont(false).init();


         init_option();
    }

     /**
      * Byte 0 is a bit mask and bytes 1 and 2 are fixed at 0x80. Left group, open, both flags
      * clear: 0x01|0x08|0x10|0x20|0x40 = 0x79; when closed, only the flag bits 0x02 and 0x04 can
      * be set. Other group: 0x1F when open, 0 when closed.
      */
     byte[] getVal(boolean isLeft,boolean isOPen){
            byte[] val = new byte[3];
        if(isLeft) {
            val[0] =(byte)( (isOPen ? 0x01 : 0x00) |
                    ((1 == 1 && this._delete_high_frequency_switch_l) ? 0x02 : 0x00) |
                    ( (1== 1&& this._delete_high_frequency_switch_r) ?0x04 : 0x00) |

                    (isOPen?0x08 : 0x00) |
                    (isOPen ? 0x10: 0x00) |
                    (isOPen ? 0x20: 0x00) |
                    (isOPen ? 0x40: 0x00)
            );
        }else {
            val[0] = (byte)( (isOPen? 0x01 : 0x00) |
                    (isOPen? 0x02: 0x00) |
                    (isOPen? 0x04: 0x00) |

                    (isOPen ? 0x08: 0x00) |
                    (isOPen? 0x10: 0x00)
            );
            }

            val[1] = (byte)0x80;
            val[2] = (byte)0x80;
            return val;
    }

    void init_option() {
        try {
            DevObjHA dev = CommonDev.getCommonDev().getDev();
            if (dev != null && CommonDev.getCommonDev().isConnected()) {
                // Byte 3 of the reply is a result code, nonzero meaning failure, and bytes 4 to 6
                // are handed on as the left settings; any exception, a short reply included, is
                // only printed and the switch keeps its layout state.
                byte[] ret = dev.send_HA_HA_command("GET_HA_MIXMODE_TOTALSETTING", false, (byte) 0x10);
                if (ret[3] != 0)
                    throw new Exception("Result Code Fail=0x" + String.format("%02x", ret[3]));
                init_option_sub(true, ret[4], ret[5], ret[6]);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Only by1 is used. Bit 0x01 checks the switch and bits 0x02 and 0x04 set the left and right
     * flags; for by1 = 0x03 the switch is checked, the left flag set and the right one cleared.
     * Nothing changes when isLeft is false.
     */
    void init_option_sub(boolean isLeft, byte by1, byte by2, byte by3) {
        int val = by1;
        int sw = ((val & 0x01) > 0) ? 1 : 0; //0x01
        int switch_BIT1= ((val & 0x02) >0) ? 1:0; //0x02
        int switch_BIT2= ((val & 0x04) >0) ? 1:0; //0x04
        int sw_1filter = ((val & 0x08) >0) ? 1:0; //0x08
        int sw_2vol = ((val & 0x10) >0) ? 1:0; //0x10

        sw = (sw == 0) ? 0 : 1;
        if (isLeft) {
            this._delete_high_frequency_switch_l = (switch_BIT1 == 0) ? false :true;
            this._delete_high_frequency_switch_r = (switch_BIT2 == 0) ? false :true;
                    layoutDeviceSettingBinding.switchMix.setChecked(sw>0);
        }
    }

    public void send_command() {
        boolean isOpen = layoutDeviceSettingBinding.switchMix.isChecked();
        try {
            DevObjHA dev = CommonDev.getCommonDev().getDev();
            if (dev != null && CommonDev.getCommonDev().isConnected()) {
                // The 9-byte payload is the left group followed by two identical groups from
                // getVal(false, ...).
                ArrayList<Byte> dt = new ArrayList<Byte>();
                Utils.append(dt,getVal(true,isOpen));
                Utils.append(dt,getVal(false,isOpen));
                Utils.append(dt,getVal(false,isOpen));
                dev.send_HA_HA_command("SET_HA_MIXMODE_TOTALSETTING", true, (byte) 0x10, Utils.toArray(dt));
            } else {
               // Without a connection the user sees a not-connected toast and nothing is sent.
               Toast.makeText(this,R.string.not_connect,Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Closes the screen only after the command is sent; without a connection it neither sends nor
     * closes.
     */
    public void send_command_restore() {
        try {
            DevObjHA dev = CommonDev.getCommonDev().getDev();
            if (dev != null && CommonDev.getCommonDev().isConnected()) {
                dev.send_HA_HA_command("SET_HA_RESTORE_SETTING", true, (byte) 0x13, (byte) 0x00);
                DeviceRestoreActivity.this.finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    public void back(){
        finish();
    }
}
