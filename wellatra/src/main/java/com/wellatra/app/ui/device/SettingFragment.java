/*
 * Drives a settings screen for a connected Bluetooth headset through the Airoha SDK, showing the
 * mode, equalizer and noise-control choices as observable ints bound to the layout. On creation it
 * reads the smart-switch status, and a successful read chains to fetching all EQ settings. That
 * reply records the running category and sends a custom group query, whose reply picks the EQ
 * selection. While the screen is shown and connected, a handler re-posts a runnable every second
 * that reads the ANC setting; pausing or hiding removes it. Listener callbacks move to the UI
 * thread, dismiss any progress dialog and update the observable fields from the device's replies.
 */
package com.wellatra.app.ui.device;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.airoha.libutils.Converter;
import com.airoha.sdk.AirohaSDK;
import com.airoha.sdk.api.control.AirohaDeviceListener;
import com.airoha.sdk.api.message.AirohaAncSettings;
import com.airoha.sdk.api.message.AirohaAncStatusMsg;
import com.airoha.sdk.api.message.AirohaBaseMsg;
import com.airoha.sdk.api.message.AirohaCmdSettings;
import com.airoha.sdk.api.message.AirohaEQSettings;
import com.airoha.sdk.api.message.AirohaEQStatusMsg;
import com.airoha.sdk.api.utils.AirohaStatusCode;
import com.gyf.immersionbar.ImmersionBar;
import com.wellatra.app.MainActivity;
import com.wellatra.app.R;
import com.wellatra.app.databinding.FragmentSettingBinding;
import com.wellatra.app.ui.base.BaseFragment;
import com.wellatra.app.ui.utils.SPUtils;

import java.util.LinkedList;

import timber.log.Timber;

public class SettingFragment extends BaseFragment
{
    private final String TAG = SettingFragment.class.getSimpleName();
    private MainActivity mActivity;
    FragmentSettingBinding fragmentSettingBinding;
    /**
     * Mode selection: set to 0 when the device reports smart-switch value 2 and to 1 when it
     * reports 1, in updateGameMode; selectMode0 and selectMode1 request those same values.
     */
    public ObservableInt observableIntMode = new ObservableInt(1);
    /**
     * EQ selection: 0 for category 102, 2 for group index 0 within category 1, and 1 otherwise;
     * onResume also restores it from the "SP_SETTING_EQ" preference, defaulting to 2.
     */
    public ObservableInt observableIntEQType = new ObservableInt(2);
    /**
     * ANC selection: 0 for the ANC1 filter, 1 for PassThrough1 and 2 for OFF, matching the three
     * selectANCType methods.
     */
    public ObservableInt observableIntANCType = new ObservableInt(2);
    /**
     * Title of the professional equalizer entry, looked up in onResume from the
     * equalizer_professional array by a stored index.
     */
    public ObservableField<String> observablePro = new ObservableField<>("");

    String[] equTitle = null;

    /**
     * Category id of the entry with status 1 in the last getAllEQSettings reply, 0 until one
     * arrives; CustomCmdListener reads it to choose the EQ selection.
     */
    int mRunningCategoryID;
    /**
     * Group index taken from a 14-byte custom reply as byte 12 minus 52.
     */
    int currentGroupIndex;


    @Override
    public int getRootResId() {
        return 0;
    }

    @Override
    public void onCreateInit(LayoutInflater inflater, ViewGroup container) {
        // Assumes the host activity is MainActivity; every listener below reaches the UI thread
        // and the progress dialog through this reference.
        mActivity = (MainActivity)getActivity();
        // The fragment inflates its own binding instead of using a layout id from getRootResId.
        fragmentSettingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        root = fragmentSettingBinding.getRoot();
        // Binding the fragment lets layout expressions read the observable fields and call the
        // select methods.
        fragmentSettingBinding.setFragment(this);
        ImmersionBar.with(this ).statusBarView(root.findViewById(R.id.status)).statusBarDarkFont(true).init();

        // Device control can be null when the SDK is not yet set up; a successful status read
        // continues to getAllEQSettings in GameModeStatusListener.onRead.
        if(AirohaSDK.getInst().getAirohaDeviceControl()!=null){
            AirohaSDK.getInst().getAirohaDeviceControl().getSmartSwitchStatus(new GameModeStatusListener());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        Timber.e("onHiddenChanged=%s", hidden);
        // Polling toggles only when a service exists with a non-empty target address; otherwise
        // the method returns and leaves any running poll untouched.
        if (mActivity == null){
            return;
        }

        if(mActivity.getBluetoothService()==null){
            return;
        }
        if (TextUtils.isEmpty(mActivity.getBluetoothService().getTargetAddr())){
            return;
        }

        if (hidden) {
            stopGetANcStatus();
        } else {
            startGetANCStatus();

        }
    }

    @Override
    public void onResume()
    {

        equTitle = getResources().getStringArray(R.array.equalizer_professional);
        // The stored index comes from the preference key "" with default 0; an index at or past
        // the array length would throw here.
        observablePro.set(equTitle[SPUtils.getInstance().getInt("",0)]);

        // Without a service or target address, polling stops and the EQ selection is not restored
        // from preferences.
        if(mActivity.getBluetoothService()==null || TextUtils.isEmpty(mActivity.getBluetoothService().getTargetAddr())){
            stopGetANcStatus();

            Timber.e("没有初始化连接！！");
        }
        else{
            // Polling starts only when the linker reports the target connected and the fragment is
            // visible; if it resumes while hidden, onHiddenChanged starts it later.
            if (mActivity.getBluetoothService().getAirohaLinker().isConnected(mActivity.targetAddress))
            {
                if(isVisible()) {
                   startGetANCStatus();
                }
            }
            // Restores the value saved by selectEQType2; device replies from the query chain may
            // overwrite it afterwards.
            int position = SPUtils.getInstance().getInt("SP_SETTING_EQ", 2);
            observableIntEQType.set(position);
            Timber.d("onResume()");
        }
        super.onResume();
    }

    /**
     * Created lazily in startGetANCStatus on the calling thread's looper, so it is null until
     * polling first starts.
     */
    Handler uiHandler;
    // Polls the ANC setting once per second while the device is connected
    Runnable getAncRunnable = new Runnable() {
        @Override
        public void run() {
            // While a set request shows the progress dialog, the read is skipped but the runnable
            // still reschedules itself 1000 ms later.
            if (mActivity == null || mActivity.isShowProgressDialog()){
                uiHandler.postDelayed(this, 1000);
                return;
            }

            if (mActivity!=null && mActivity.checkConnected())
            {
                // Each poll uses a fresh AncSettingListener, whose onRead updates
                // observableIntANCType and dismisses any dialog.
                AirohaSDK.getInst().getAirohaDeviceControl().getAncSetting(new AncSettingListener());
            }
            // Rescheduling happens whether or not the device is connected, so the loop runs until
            // stopGetANcStatus removes it.
            uiHandler.postDelayed(this, 1000);
        }
    };

    void startGetANCStatus(){
        if (uiHandler == null){
            uiHandler = new Handler();
        }else{
            // Removing pending posts first keeps a single chain running; two starts without it
            // would poll twice per second.
            uiHandler.removeCallbacks(getAncRunnable);
        }
        uiHandler.post(getAncRunnable);
    }

    void stopGetANcStatus(){
        // Does nothing if polling never started.
        if (uiHandler != null){
            uiHandler.removeCallbacks(getAncRunnable);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // onResume restarts polling if the device is still connected and the fragment visible.
        stopGetANcStatus();
    }

    boolean checkConnected()
    {
        // Shared guard for the select methods: shows the not_connect toast and returns false so
        // the caller can return early.
        if (mActivity.checkConnected())
        {
            return true;
        }
        Toast.makeText(getContext(), R.string.not_connect, Toast.LENGTH_SHORT).show();
        return false;
    }

    public void selectMode0(){
        // observableIntMode is not set here; GameModeStatusListener.onChanged updates it from the
        // device's answer, so the UI changes only after confirmation.
        if (observableIntMode.get() == 0)return;
        if (!checkConnected())return;

        // Mode 0 maps to smart-switch value 2, mirroring updateGameMode.
        AirohaSDK.getInst().getAirohaDeviceControl().setSmartSwitchStatus(2, new GameModeStatusListener());
    }

    public void selectMode1(){
        if (observableIntMode.get() == 1)return;
        if (!checkConnected())return;

        AirohaSDK.getInst().getAirohaDeviceControl().setSmartSwitchStatus(1, new GameModeStatusListener());
    }

    public void selectEQType0(){
        // Custom EQ is edited in its own activity; the selection here stays as it is until a later
        // device reply changes it.
        if (!checkConnected())return;

        Intent intent = new Intent(getContext(), SettingEQCustomActivity.class);
        startActivity(intent);
    }

    public void settingEQCustom(){
    }

    public void selectEQType1(){
        if (!checkConnected())return;
        // Professional EQ opens its own activity with the same connection guard and leaves the
        // selection unchanged.
        Intent intent = new Intent(getContext(), SettingEQProfessionalActivity.class);
        startActivity(intent);
    }

    public void settingEQProfessional(){
    }

    public void selectEQType2(){
        // Unlike the ANC methods, this sets the UI selection and the preference before the device
        // confirms anything.
        if (observableIntEQType.get() == 2)return;

        if (!checkConnected()) return;

        observableIntEQType.set(2);

        SPUtils.getInstance().put("SP_SETTING_EQ",2);

        LinkedList<AirohaEQSettings> eqSettings = new LinkedList<>();
        // Setting for category id 1
        mActivity.showProgressDialog("");
        // The custom command from switchEqAGroup goes out before setEQSetting for category 1; its
        // reply reaches CustomCmdListener, not SetEQSettingListener.
        switchEqAGroup();
        AirohaSDK.getInst().getAirohaEQControl().setEQSetting(1, null, true, new SetEQSettingListener());

    }

    public void selectANCType0(){
        // observableIntANCType changes only when AncSettingListener receives the reply, where the
        // ANC1 filter maps to 0.
        if (observableIntANCType.get() == 0) return;

        if (!checkConnected()) return;

        mActivity.showProgressDialog("");
        AirohaAncSettings data = new AirohaAncSettings();
        data.setFilter(AirohaAncSettings.UI_ANC_FILTER.ANC1.ordinal());
        data.setGain(0);
        // Only this ANC request sets a mode; the other two leave it at the object's default.
        data.setMode(1);
        AirohaSDK.getInst().getAirohaDeviceControl().setAncSetting(data, false, new AncSettingListener());
    }

    public void selectANCType1(){
        // PassThrough1 with gain 0; the reply maps it to selection 1.
        if (observableIntANCType.get() == 1)return;

        if (!checkConnected())return;

        mActivity.showProgressDialog("");
        AirohaAncSettings data = new AirohaAncSettings();
        data.setFilter(AirohaAncSettings.UI_ANC_FILTER.PassThrough1.ordinal());
        data.setGain(0);
        AirohaSDK.getInst().getAirohaDeviceControl().setAncSetting(data, false, new AncSettingListener());
    }

    public void selectANCType2(){
        // OFF filter with gain 0; the reply maps it to selection 2.
        if (observableIntANCType.get() == 2)return;
        if (!checkConnected())return;

        mActivity.showProgressDialog("");
        AirohaAncSettings data = new AirohaAncSettings();
        data.setFilter(AirohaAncSettings.UI_ANC_FILTER.OFF.ordinal());
        data.setGain(0);
        AirohaSDK.getInst().getAirohaDeviceControl().setAncSetting(data, false, new AncSettingListener());
    }

    void queryEqGroup()
    {
        // Query with an empty payload; both custom commands share CustomCmdListener, which tells
        // replies apart by their length.
        AirohaCmdSettings cmdSettings=new AirohaCmdSettings();
        cmdSettings.setRespType((byte)0x5B);//code 0x5B is the response event. can used by onRead callback.
        cmdSettings.setCommand(new byte[]{});
        AirohaSDK.getInst().getAirohaDeviceControl().sendCustomCommand(cmdSettings, new CustomCmdListener());
    }

    void switchEqAGroup()
    {
        // Same response type as the query but with a one-byte payload.
        AirohaCmdSettings cmdSettings=new AirohaCmdSettings();
        cmdSettings.setRespType((byte)0x5B);//code 0x5B is the response event. can used by onRead callback.
        cmdSettings.setCommand(new byte[]{0x34});
        AirohaSDK.getInst().getAirohaDeviceControl().sendCustomCommand(cmdSettings, new CustomCmdListener());
    }

    class CustomCmdListener implements AirohaDeviceListener
    {
        @Override
        public void onChanged(AirohaStatusCode status, AirohaBaseMsg airohaBaseMsg)
        {
        }

        @Override
        public void onRead(AirohaStatusCode status, AirohaBaseMsg airohaBaseMsg)
        {
            // Parses the raw reply bytes on the UI thread because it sets bound fields.
            mActivity.runOnUiThread(() -> {
                try {
                    if (status == AirohaStatusCode.STATUS_SUCCESS)
                    {
                        byte[] msgContent =(byte[]) airohaBaseMsg.getMsgContent();
                        // A 14-byte reply counts only when byte 13 is 0xf2 and byte 12 is at least
                        // 52; bytes are signed, so values above 127 read as negative and fail the
                        // check.
                        if(msgContent!=null && msgContent.length==14){
                            if(msgContent[13] ==(byte)0xf2 && msgContent[12] >=52){
                                // Example: byte 12 equal to 53 gives index 1, and with
                                // mRunningCategoryID 1 the selection becomes 1.
                                currentGroupIndex = (msgContent[12]-52);
                                String hex = Converter.byte2HexStr(msgContent);

                                // Category 102 wins regardless of group; group 0 within category 1
                                // gives 2; any other combination gives 1.
                                if(mRunningCategoryID == 102){
                                    observableIntEQType.set(0);
                                }
                                else if(currentGroupIndex == 0 && mRunningCategoryID==1) {
                                    observableIntEQType.set(2);
                                }else{
                                    observableIntEQType.set(1);
                                }

                                Timber.d("currentGroupIndex："+currentGroupIndex +",onRead:%s",hex);
                            }

                        }
                        else if(msgContent.length==7){
                            if(msgContent[6]==0x00){
                                Timber.d("分组切换成功");
                            }else{
                                Timber.d("");
                            }
                            Timber.d("onChanged:%s",Converter.byte2HexStr(msgContent));
                        }
                    }

                } catch (Exception e) {
                    // Exceptions from casts or short arrays are printed, and the selection keeps
                    // its previous value.
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Reads the running EQ entry: category 102 selects 0 directly, anything else sends the group
     * query; the category is kept locally, so the group reply still uses mRunningCategoryID.
     */
    class GetRunningEQSettingListener implements AirohaDeviceListener{

        @Override
        public void onChanged(AirohaStatusCode airohaStatusCode, AirohaBaseMsg airohaBaseMsg) {
        }

        @Override
        public void onRead(AirohaStatusCode status, AirohaBaseMsg airohaBaseMsg) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String resultText = status.getDescription();

                        if (status == AirohaStatusCode.STATUS_SUCCESS){
                            AirohaEQStatusMsg msg = (AirohaEQStatusMsg) airohaBaseMsg;
                            // An empty list throws here, and the catch below prints it; a null
                            // first entry falls back to category 1.
                            AirohaEQSettings setting = msg.getMsgContent().get(0);
                            int runningCategoryID = 1;
                            if (setting != null)
                                runningCategoryID = setting.getCategoryId();
                            Timber.d("mRunningCategoryID:%s",runningCategoryID);
                            if(runningCategoryID == 102)
                            {
                                observableIntEQType.set(0);
                            }else{
                                queryEqGroup();
                            }
                        }else{
                            if (status == AirohaStatusCode.STATUS_CANCEL){
                                //显示取消UI没有Data数据传递，超时逻辑
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }


    /**
     * Handles the full EQ list fetched after the initial smart-switch read.
     */
    class GetAllEQSettingsListener implements AirohaDeviceListener
    {

        @Override
        public void onChanged(AirohaStatusCode status, AirohaBaseMsg airohaBaseMsg) {
        }

        void updateAllEq(AirohaEQStatusMsg msg){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LinkedList<AirohaEQSettings> list = msg.getMsgContent();
                    Timber.d("GetAllEQSettings length=%s", list.size());

                    for(int i=0; i<list.size(); i++) {
                        AirohaEQSettings setting = list.get(i);
                        // If several entries have status 1 the last one wins; if none do,
                        // mRunningCategoryID keeps its earlier value.
                        if (setting.getStatus()==1){
                            // 当前运行
                            mRunningCategoryID = setting.getCategoryId();
                        }
                        Timber.d("AirohaEQSettings i=%s,categoryId=%s,status=%s",i,setting.getCategoryId(),setting.getStatus());
                    }
                    // The query is sent only after mRunningCategoryID is updated, so the group
                    // reply is judged against the current category.
                    queryEqGroup();

                }
            });
        }

        @Override
        public void onRead(AirohaStatusCode status, AirohaBaseMsg airohaBaseMsg)
        {
            // onRead posts to the UI thread, and updateAllEq then posts again, so the list is
            // processed on a later pass.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (status == AirohaStatusCode.STATUS_SUCCESS){
                            updateAllEq((AirohaEQStatusMsg) airohaBaseMsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Only onChanged reacts; it closes the dialog opened by selectEQType2 and logs the status
     * text.
     */
    class SetEQSettingListener implements AirohaDeviceListener
    {
        @Override
        public void onChanged(AirohaStatusCode status, AirohaBaseMsg airohaBaseMsg)
        {
            mActivity.runOnUiThread(() -> {
                try {
                    mActivity.dismissProgressDialog();
                    String resultText = status.getDescription();
                    Timber.w(""+resultText);
                    if (status == AirohaStatusCode.STATUS_SUCCESS)
                    {
                    }
                    else if (status == AirohaStatusCode.STATUS_CANCEL)
                    {
                        //显示取消UI没有Data数据传递，超时逻辑 (取消操作，如果length为0，则代表是取消，用于显示取消操作UI)
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        @Override
        public void onRead(AirohaStatusCode airohaStatusCode, AirohaBaseMsg airohaBaseMsg) {

        }
    }

    /**
     * Shared by the one-second poll, whose replies arrive in onRead, and by the ANC select
     * methods, whose confirmations arrive in onChanged.
     */
    class AncSettingListener implements AirohaDeviceListener
    {

        void updateAncUI(AirohaStatusCode status, AirohaAncStatusMsg rmsg, String log) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog closes before parsing, so it goes away even if parsing throws.
                    mActivity.dismissProgressDialog();
                    try {
                        if (rmsg != null){
                            AirohaAncSettings data = rmsg.getMsgContent().get(0);
                            int filter = data.getFilter();
                            data.getAncGain();
                            data.getPassthruGain();

                            // The first entry's filter is used as an ordinal into UI_ANC_FILTER;
                            // an out-of-range value throws and is caught, and other filters leave
                            // the selection unchanged.
                            switch (AirohaAncSettings.UI_ANC_FILTER.values()[filter]){
                                case OFF:
                                    observableIntANCType.set(2);
                                    break;
                                case ANC1:
                                    observableIntANCType.set(0);
                                    break;
                                case PassThrough1:
                                    observableIntANCType.set(1);
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public void onRead(AirohaStatusCode status, AirohaBaseMsg airohaBaseMsg)
        {
            try {
                if (status == AirohaStatusCode.STATUS_SUCCESS)
                {
                    updateAncUI(status, (AirohaAncStatusMsg) airohaBaseMsg, "GetAirohaAncSettings");
                }
                else
                {
                    // A failed read only closes the dialog, without the toast that onChanged
                    // shows.
                    mActivity.runOnUiThread(() -> {
                        mActivity.dismissProgressDialog();
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onChanged(AirohaStatusCode status, AirohaBaseMsg airohaBaseMsg)
        {
            try {
                if (status == AirohaStatusCode.STATUS_SUCCESS)
                {
                    updateAncUI(status,(AirohaAncStatusMsg)airohaBaseMsg, "SetAirohaAncSettings");
                }
                else
                {
                    mActivity.runOnUiThread(() -> {
                        mActivity.dismissProgressDialog();
                        // A failed set shows setting_failed, and observableIntANCType keeps its
                        // prior value.
                        Toast.makeText(getContext(), R.string.setting_failed, Toast.LENGTH_SHORT).show();
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Serves both the initial status read from onCreateInit and the replies to selectMode0 and
     * selectMode1.
     */
    class GameModeStatusListener implements AirohaDeviceListener
    {

        void updateGameMode(AirohaStatusCode status, AirohaBaseMsg airohaBaseMsg){
            if (status == AirohaStatusCode.STATUS_SUCCESS)
            {
                mActivity.runOnUiThread(() -> {
                    try {
                        int value = (Integer)airohaBaseMsg.getMsgContent();
                        // Value 0 and any value other than 1 or 2 leave observableIntMode
                        // unchanged.
                        switch (value){
                            case 0:
                                break;
                            case 1:{
                                observableIntMode.set(1);
                                break;
                            }
                            case 2:{
                                observableIntMode.set(0);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }

        @Override
        public void onRead(AirohaStatusCode status, AirohaBaseMsg airohaBaseMsg) {
            updateGameMode(status, airohaBaseMsg);

            // Only a successful read continues the chain into getAllEQSettings; set replies come
            // through onChanged and do not.
            if (status == AirohaStatusCode.STATUS_SUCCESS){
                if(AirohaSDK.getInst().getAirohaEQControl()!=null){
                    Timber.d("GetAllEQSettings getAllEQSettings");
                    AirohaSDK.getInst().getAirohaEQControl().getAllEQSettings(new GetAllEQSettingsListener());
                }
            }
        }

        @Override
        public void onChanged(AirohaStatusCode status, AirohaBaseMsg airohaBaseMsg)
        {
            updateGameMode(status, airohaBaseMsg);
        }
    }
}
