/*
 * Shows a two-column grid of preset equalizer cards and keeps the highlighted card in step with
 * the earbuds through the Airoha SDK. On start the activity requests every EQ setting; that reply
 * stores the list and sends a group query, and the query reply gives the active group, which
 * together with the category whose status is 1 picks the highlighted card. Tapping a card maps its
 * position to a group and a category, sends a group switch only when the group differs from
 * currentGroupIndex, then sets the category. The listeners share currentSelect, categoryId,
 * currentGroupIndex and eqSettingsList with the click handler, and their follow-up work runs on
 * the main thread through handler or runOnUiThread.
 */
package com.wellatra.app.ui.device;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airoha.libutils.Converter;
import com.airoha.sdk.AirohaSDK;
import com.airoha.sdk.api.control.AirohaDeviceListener;
import com.airoha.sdk.api.message.AirohaBaseMsg;
import com.airoha.sdk.api.message.AirohaCmdSettings;
import com.airoha.sdk.api.message.AirohaEQPayload;
import com.airoha.sdk.api.message.AirohaEQSettings;
import com.airoha.sdk.api.message.AirohaEQStatusMsg;
import com.airoha.sdk.api.utils.AirohaStatusCode;
import com.gyf.immersionbar.ImmersionBar;
import com.wellatra.app.BluetoothBaseActivity;
import com.wellatra.app.EquItem;
import com.wellatra.app.R;
import com.wellatra.app.databinding.ActivitySettingEQProfessionalBinding;
import com.wellatra.app.ui.utils.BaseRecyclerAdapter;
import com.wellatra.app.ui.utils.SPUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class SettingEQProfessionalActivity extends BluetoothBaseActivity {

    private static final String TAG = SettingEQProfessionalActivity.class.getSimpleName();
    ActivitySettingEQProfessionalBinding activitySettingEQProfessionalBinding;
    LinkedList<AirohaEQSettings> eqSettingsList;
    RecyclerView recyclerView;
    ItemAdapter itemAdapter;
    /**
     * currentSelect is the index of the highlighted card; categoryId is the last category sent to
     * the device and only changes on a tap.
     */
    int currentSelect = 0, categoryId = 1;
    @Override
    public String getActivityName() {

        return TAG;

    }

    /**
     * Holds one EquItem per string in R.array.equalizer_professional, in array order; card
     * positions index this list.
     */
    List<EquItem> equItems = new ArrayList<>(22);
    /**
     * Card backgrounds by position; the last two entries reuse the first two drawables.
     */
    int[] drawableId = new int[]{R.drawable.equalizer_1, R.drawable.equalizer_2, R.drawable.equalizer_3, R.drawable.equalizer_4, R.drawable.equalizer_5, R.drawable.equalizer_6, R.drawable.equalizer_7, R.drawable.equalizer_8, R.drawable.equalizer_9, R.drawable.equalizer_10, R.drawable.equalizer_11, R.drawable.equalizer_12, R.drawable.equalizer_13, R.drawable.equalizer_14, R.drawable.equalizer_15, R.drawable.equalizer_16, R.drawable.equalizer_17, R.drawable.equalizer_18, R.drawable.equalizer_19, R.drawable.equalizer_20, R.drawable.equalizer_1, R.drawable.equalizer_2};
    int currentGroupIndex = 0;//避免重复切换分组，相同的分组不用切换了
    /**
     * Argument bytes for the group switch, indexed by group; a group reply is turned back into an
     * index by subtracting groupCmd[0], so byte 53 gives group 1.
     */
    final byte[] groupCmd = new byte[]{52, 53, 54};
    /**
     * Created on the main thread with the activity, so the delayed listener bodies below run there
     * and may touch views and shared fields.
     */
    Handler handler = new Handler();

    @Override
    public void bleServiceInit() {
        Timber.d("bleServiceInit");
        // Starts the read chain: GetAllEQSettingsListener stores the reply and only then sends the
        // group query, because the query reply needs eqSettingsList to pick a card.
        AirohaSDK.getInst().getAirohaEQControl().getAllEQSettings(new GetAllEQSettingsListener());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySettingEQProfessionalBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_e_q_professional);
        activitySettingEQProfessionalBinding.setActivity(this);
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status))
                .statusBarDarkFont(true)
                .init();
        recyclerView = activitySettingEQProfessionalBinding.itemEqu;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        initData();
        AirohaSDK.getInst().getAirohaDeviceConnector().registerConnectionListener(this);
    }

    void initData() {
        String[] eqStrings = getResources().getStringArray(R.array.equalizer_professional);
        // Restores the index saved by SetEQSettingListener under the same key; a tap or the group
        // reply replaces it later.
        currentSelect = SPUtils.getInstance().getInt("", 0);
        SPUtils.getInstance().getInt("SP_SETTING_EQ", 2);
        for (int i = 0; i < eqStrings.length; i++) {
            LinkedList<AirohaEQPayload.EQIDParam> equConfigParamList = new LinkedList<>();
            for (int j = 0; j < 10; j++) {
                AirohaEQPayload.EQIDParam equConfigParam = new AirohaEQPayload.EQIDParam();
                equConfigParamList.add(equConfigParam);

            }
            EquItem equItem = new EquItem(equConfigParamList, eqStrings[i], drawableId[i]);
            equItems.add(equItem);
        }

        itemAdapter = new ItemAdapter();
        // With a null parent the attachToRoot flag has no effect and the header gets default
        // layout parameters.
        View headerView = LayoutInflater.from(SettingEQProfessionalActivity.this).inflate(R.layout.item_equ_head, null, true);

        itemAdapter.setHeaderView(headerView);
        itemAdapter.addDatas(equItems);
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener((position, equItem) -> {
            currentSelect = position;

            int groupIndex = 0;
            // The dialog stays until SetEQSettingListener.onChanged dismisses it after the set
            // command answers.
            showProgressDialog("");
            // Positions 0-4 give group 0 with categories 2-6, 5-10 give group 1 with categories
            // 1-6, and 11-14 give group 2 with categories 1-4; position 7, for example, gives
            // group 1 and category 3. Positions from 15 up keep group 0 and the previous
            // categoryId.
            if (position >= 0 && position <= 4) {
                categoryId = position + 2;
                groupIndex = 0;
            } else if (position > 4 && position <= 10) {
                categoryId = position - 5 + 1;
                groupIndex = 1;

            } else if (position > 10 && position < 15) {
                categoryId = position - 11 + 1;
                groupIndex = 2;
            }

            // currentGroupIndex is updated before the device confirms, and setEQSetting below is
            // sent without waiting for the switch reply.
            if (groupIndex != currentGroupIndex) {
                currentGroupIndex = groupIndex;
                switchEqGroup(groupCmd[groupIndex]);
            }
            Timber.d("eq pro  set categoryId: %s,position:%s", categoryId, position);
            // Sends only the category id with a null payload; the result arrives in
            // SetEQSettingListener.onChanged.
            AirohaSDK.getInst().getAirohaEQControl().setEQSetting(categoryId, null, false, new SetEQSettingListener());


        });

    }

    public void back() {
        finish();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AirohaSDK.getInst().getAirohaDeviceConnector().unregisterConnectionListener(this);

    }

    /**
     * An empty command body asks for the current group; the reply is the 14-byte message handled
     * in CustomCmdListener.onRead.
     */
    void queryEqGroup() {
        AirohaCmdSettings cmdSettings = new AirohaCmdSettings();
        cmdSettings.setRespType((byte) 0x5b);
        cmdSettings.setCommand(new byte[]{});
        AirohaSDK.getInst().getAirohaDeviceControl().sendCustomCommand(cmdSettings, new CustomCmdListener());

    }

    /**
     * One groupCmd byte is the whole command body; the 7-byte reply is handled in
     * CustomCmdListener.onRead.
     */
    void switchEqGroup(byte group) {

        AirohaCmdSettings cmdSettings = new AirohaCmdSettings();
        cmdSettings.setRespType((byte) 0x5b);
        cmdSettings.setCommand(new byte[]{group});
        AirohaSDK.getInst().getAirohaDeviceControl().sendCustomCommand(cmdSettings, new CustomCmdListener());


    }

    @Override
    public void onStatusChanged(int connectStatus) {
        // Finishing is posted to the UI thread so it runs there whatever thread delivers the
        // callback.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only status 1022, which the code logs as DISCONNECTED, closes the screen; other
                // statuses are ignored.
                if (connectStatus == 1022) {
                    Timber.e("DISCONNECTED");
                    finish();
                }
            }
        });

    }

    class SetEQSettingListener implements AirohaDeviceListener {


        @Override
        public void onRead(AirohaStatusCode statusCode, AirohaBaseMsg airohaBaseMsg) {

        }

        @Override
        public void onChanged(AirohaStatusCode statusCode, AirohaBaseMsg airohaBaseMsg) {


            // The 500 ms delay on the main-thread handler puts the dialog dismissal and list
            // update on the UI thread.
            handler.postDelayed(() -> {
                try {
                    mActivity.dismissProgressDialog();
                    statusCode.getDescription();
                    if (statusCode == AirohaStatusCode.STATUS_SUCCESS) {

                        // On success the index is saved under the key initData reads, so the next
                        // start begins from this card.
                        SPUtils.getInstance().put("", currentSelect);
                        SPUtils.getInstance().put("SP_SETTING_EQ", 1);
                        for (EquItem item : equItems) {
                            // Marks only the card at currentSelect as selected, comparing each
                            // item with it through equals.
                            item.setSelected(item.equals(equItems.get(currentSelect)));

                        }


                        itemAdapter.addDatas(equItems);

                    } else if (statusCode == AirohaStatusCode.STATUS_CANCEL) {


                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 500);


        }
    }

    /**
     * EQ分组查询与切换指令的回调
     */
    class CustomCmdListener implements AirohaDeviceListener {

        @Override
        public void onRead(AirohaStatusCode statusCode, AirohaBaseMsg airohaBaseMsg) {
            // Both replies, for the group query and for the group switch, are handled here after a
            // 500 ms delay on the main thread.
            handler.postDelayed(() -> {
                try {


                    if (statusCode == AirohaStatusCode.STATUS_SUCCESS) {
                        byte[] msgContent = (byte[]) airohaBaseMsg.getMsgContent();
                        // A 14-byte reply is handled as a group query answer only when its last
                        // byte matches and its group byte 12 is at least groupCmd[0].
                        if (msgContent != null && msgContent.length == 14) {
                            if (msgContent[13] == (byte) 0xf2 && groupCmd[0] <= msgContent[12]) {
                                currentGroupIndex = msgContent[12] - groupCmd[0];//分组号从0x34开始
                                String hex = Converter.byte2HexStr(msgContent);
                                Timber.d("currentGroupIndex：" + currentGroupIndex + ",onRead:%s", hex);


                                if (eqSettingsList != null) {

                                    int currentCategoryId = 2;//初始
                                    // Keeps the category of the last setting with status 1; with
                                    // none active the default 2 stays, which in group 0 selects
                                    // card 0.
                                    for (int i = 0; i < eqSettingsList.size(); i++) {
                                        AirohaEQSettings settings = eqSettingsList.get(i);
                                        if (settings.getStatus() == 1) {
                                            currentCategoryId = settings.getCategoryId();
                                        }
                                        Timber.d("AirohaEQSettings categoryId=" + settings.getCategoryId() + ",status=" + settings.getStatus());
                                    }
                                    if (currentCategoryId == 102) {//自定义 不处理
                                        return;
                                    } else {
                                        // Inverts the click mapping: group 1 with category 3 gives
                                        // 3 + 4 = 7, the card that sends category 3 in group 1.
                                        // Any other group index leaves currentSelect as it was.
                                        if (currentGroupIndex == 0) {
                                            currentSelect = currentCategoryId - 2;
                                        } else if (currentGroupIndex == 1) {
                                            currentSelect = currentCategoryId + 4;//分组1 的第一个索引为5
                                        } else if (currentGroupIndex == 2) {
                                            currentSelect = currentCategoryId + 10;//分组2 的第一个索引为11
                                        }


                                    }


                                    Timber.d("currentSelect:" + currentSelect);
                                    List<EquItem> list = itemAdapter.getListData();

                                    // The mapped index can pass the end of the list, for a large
                                    // category in group 2 for example, and then the highlight is
                                    // left untouched.
                                    if (currentSelect >= list.size()) {
                                        Timber.e("currentSelect >= equItems.size() ");
                                        return;
                                    }

                                    for (int i = 0; i < list.size(); i++) {
                                        EquItem item = list.get(i);
                                        item.setSelected(currentSelect == i);
                                    }


                                    itemAdapter.notifyDataSetChanged();
                                }


                            }
                        } else if (msgContent.length == 7) {

                            // A 7-byte reply answers switchEqGroup; a zero in byte 6 is logged as
                            // a successful switch, and currentGroupIndex is not changed either
                            // way.
                            if (msgContent[6] == 0) {
                                Timber.d("分组切换成功,currentGroupIndex:" + currentGroupIndex);
                            } else {
                                Timber.d("", currentGroupIndex);

                            }

                            String hex = Converter.byte2HexStr(msgContent);
                            Timber.d("onChanged:%s", hex);


                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 500);

        }


        @Override
        public void onChanged(AirohaStatusCode airohaStatusCode, AirohaBaseMsg airohaBaseMsg) {

        }
    }


    class GetAllEQSettingsListener implements AirohaDeviceListener {

        void updateAllEq(final AirohaEQStatusMsg msg) {
            mActivity.runOnUiThread(() -> {
                // Runs on the UI thread so the list is stored before queryEqGroup sends the query
                // whose reply reads it.
                eqSettingsList = msg.getMsgContent();
                Timber.d("GetAllEQSettings length=" + eqSettingsList.size());
                queryEqGroup();


            });

        }


        @Override
        public void onRead(AirohaStatusCode statusCode, AirohaBaseMsg airohaBaseMsg) {
            handler.postDelayed(() -> {
                try {


                    // Other status codes stop the chain here: the list is not stored and no group
                    // query is sent.
                    if (statusCode == AirohaStatusCode.STATUS_SUCCESS) {
                        updateAllEq((AirohaEQStatusMsg) airohaBaseMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 500);


        }

        @Override
        public void onChanged(AirohaStatusCode statusCode, AirohaBaseMsg airohaBaseMsg) {

        }
    }


    class ItemAdapter extends BaseRecyclerAdapter<EquItem> {
        public ItemAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(SettingEQProfessionalActivity.this).inflate(R.layout.item_equ, parent, false));
        }

        @Override
        public void onBind(RecyclerView.ViewHolder holder, int position, EquItem equItem) {
            if (holder instanceof SettingEQProfessionalActivity.ItemAdapter.ViewHolder) {
                SettingEQProfessionalActivity.ItemAdapter.ViewHolder childrenHolder = (SettingEQProfessionalActivity.ItemAdapter.ViewHolder) holder;
                childrenHolder.tvTitle.setText(equItem.getShowTitle());
                childrenHolder.cardView.setBackground(ContextCompat.getDrawable(SettingEQProfessionalActivity.this, equItem.getDrawableID()));
                // GONE rather than INVISIBLE, so an unselected card leaves no space for the
                // selection image.
                if (equItem.isSelected()) {
                    childrenHolder.img_select.setVisibility(View.VISIBLE);

                } else {
                    childrenHolder.img_select.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Extends the adapter's Holder type and looks up the card frame, title and selection image
         * once per view.
         */
        public class ViewHolder extends SettingEQProfessionalActivity.ItemAdapter.Holder {
            public FrameLayout cardView;
            public TextView tvTitle;
            public ImageView img_select;

            public ViewHolder(View itemView) {
                super(itemView);
                cardView = itemView.findViewById(R.id.itemCard);
                tvTitle = itemView.findViewById(R.id.tv_title);
                img_select = itemView.findViewById(R.id.img_select);
            }
        }

    }
}
