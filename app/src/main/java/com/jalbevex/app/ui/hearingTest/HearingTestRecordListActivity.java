/*
 * Shows cached hearing-test results as a swipeable list, lets the user pick one result per ear,
 * and pushes the picked values to the connected device. onCreate loads the record once from
 * ObjectCacheManager under the TAG key. The adapter shares that same list object, so a swipe or
 * long-press delete changes both the stored record and the rows, and the record is then saved back
 * under the same key. Row clicks set the leftIsSelected and rightIsSelected flags on list entries.
 * showDialog later reads those flags, checks the connection and hands both arrays to
 * TestDbToGainsConverter.setUserEq while a progress dialog is shown.
 */
package com.jalbevex.app.ui.hearingTest;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbetix.connection.CommonDev;
import com.jalbetix.connection.ha.DevObjHA;
import com.jalbetix.ota.ha.TestDbToGainsConverter;
import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.ActivityHearingTestRecordBinding;
import com.jalbevex.app.databinding.ItemHearingTestRecordBinding;
import com.jalbevex.app.ui.utils.ObjectCacheManager;
import com.jalbevex.app.view.CircularSeekBar;
import com.jalbevex.app.view.ItemClick;
import com.jalbevex.app.view.ShowConfirmDialog;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HearingTestRecordListActivity extends AppCompatActivity{
    public final static String TAG = HearingTestRecordListActivity.class.getSimpleName();
    ActivityHearingTestRecordBinding activityHearingTestRecordBinding;
    public ObservableField<String> observableFieldDbValue = new ObservableField<>("");
    /**
     * Starts empty so the adapter has a list when nothing is cached; when a record is cached, this
     * field points at that record's own records list rather than a copy.
     */
    List<HearingTestRecord.HearingTestResult> hearingTestRecordList = new ArrayList<>();
    /**
     * Null when nothing is cached under TAG; both delete paths check it and do nothing in that
     * case.
     */
    HearingTestRecord hearingTestRecord;
    SwipeRecyclerView recyclerView;
    ItemAdapter itemAdapter;
    DevObjHA _dev;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHearingTestRecordBinding = DataBindingUtil.setContentView(this, R.layout.activity_hearing_test_record);
        // Hands the activity to the layout's binding variable so bound views can reach its public
        // members.
        activityHearingTestRecordBinding.setActivity(this);
        recyclerView = activityHearingTestRecordBinding.rvRecords;
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar,activityHearingTestRecordBinding.getRoot())
                .statusBarDarkFont(false)
                .init();
        _dev = CommonDev.getCommonDev().getDev();
        // Reads back the object that the delete handlers save under this same TAG key.
        hearingTestRecord = ObjectCacheManager.getWithOldCache(this, TAG);
        if (hearingTestRecord != null) {
            hearingTestRecordList = hearingTestRecord.records;
        }
        // Adds the delete button built by mSwipeMenuCreator to the right side of each row.
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // Swipe delete: adapterPosition indexes both hearingTestRecord.records and the adapter's
        // list, because they are the same list object when a record was cached.
        recyclerView.setOnItemMenuClickListener((bridge, adapterPosition) -> {
            new AlertDialog.Builder(this,R.style.MyDialogStyle)
                    .setMessage("是否删除此记录")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closes the swiped row before the list shifts under it.
                            bridge.closeMenu();
                            if (hearingTestRecord != null) {
                                // The item is removed and saved before the adapter is notified, so
                                // the count already reflects the removal; e.g. removing index 2 of
                                // 5 leaves 4 items, and the range call rebinds positions 2 and 3.
                                hearingTestRecord.records.remove(adapterPosition);
                                ObjectCacheManager.save(HearingTestRecordListActivity.this, hearingTestRecord, TAG);
                                itemAdapter.notifyItemRemoved(adapterPosition);
                                // 刷新后续条目，使其长按位置与列表保持一致
                                itemAdapter.notifyItemRangeChanged(adapterPosition, itemAdapter.getItemCount() - adapterPosition);
                            }
                        }
                    }).setNegativeButton(R.string.cancel, null)
                    .show();
        });
        // The click callback is stored by the adapter and given to every row binding through
        // setItemClick.
        itemAdapter = new ItemAdapter<>(hearingTestRecordList, (View v, HearingTestRecord.HearingTestResult bean) -> {
            switch (v.getId()) {
                case R.id.item_left:
                    break;
                case R.id.item_right:
                    break;
                default:
                    break;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(itemAdapter);
    }

    /**
     * Builds one red delete item per row, sized from the dp70 width and dp40 height resources, and
     * adds it to the right menu only; the left menu stays empty.
     */
    private SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            int width = getResources().getDimensionPixelSize(R.dimen.dp70);
            // 按钮的高度
            int height = getResources().getDimensionPixelSize(R.dimen.dp40);

            SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                    .setBackground(R.drawable.red_corner_bg)
                    .setText("删除")
                    .setTextColor(getResources().getColor(R.color.white,getTheme()))
                    .setWidth(width)
                    .setHeight(height);
            // 添加到右菜单。
            rightMenu.addMenuItem(deleteItem);
    };

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each ear defaults to five zeros, so an ear with no selected entry is sent as all zeros; e.g.
     * with only a left selection, the right array stays {0,0,0,0,0}.
     */
    public void showDialog() {
        int[] result_temp_left = new int[]{0, 0, 0, 0, 0};
        int[] result_temp_right = new int[]{0, 0, 0, 0, 0};
        boolean isSelected = false;
        // If several entries carry a flag for the same ear, the later one in the list wins; the
        // row click handlers normally leave at most one flag per ear.
        for (HearingTestRecord.HearingTestResult result : hearingTestRecordList) {
            if (result.leftIsSelected) {
                result_temp_left = result.leftResult;
                isSelected = true;
            }
            if (result.rightIsSelected) {
                result_temp_right = result.rightResult;
                isSelected = true;
            }
        }

        // Runs after the scan but before any prompt, so a disconnected device gets the
        // not-connected notice whether or not anything is selected.
        if (!CommonDev.getCommonDev().isConnected()) {
            ShowConfirmDialog dialog = new ShowConfirmDialog(this, "提示", getString(R.string.not_connect));
            dialog.showAtLocation(activityHearingTestRecordBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            dialog.setOnClickListener((popup, position) -> {});
            return;
        }

        // True when either ear has a selection, so choosing a single ear is enough to proceed.
        if (isSelected) {
            ShowConfirmDialog dialog = new ShowConfirmDialog(this, "确定设置选中记录到当前设备吗？现有记录被覆盖", "设置到当前设备");
            dialog.showAtLocation(activityHearingTestRecordBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Effectively final copies are needed because the lambda cannot capture
            // result_temp_left and result_temp_right, which the loop reassigns.
            int[] finalResult_left = result_temp_left;
            int[] finalResult_right = result_temp_right;
            // The progress layout is inflated and the transfer starts only after the user
            // confirms; the progress dialog stays open until a success or failure callback
            // arrives.
            dialog.setOnClickListener((popup, position) -> {
                View dialogLayout = LayoutInflater.from(this).inflate(R.layout.layout_update_config, null);
                TextView tvProgress = dialogLayout.findViewById(R.id.tv_progress);
                AlertDialog dialogProgress =  new AlertDialog.Builder(this)
                         .setView(dialogLayout).show();

                TestDbToGainsConverter.setUserEq(this, finalResult_left, finalResult_right, new TestDbToGainsConverter.SetEqCallback() {
                    @Override
                    public void progress(int progress) {
                        // Shows the reported value with a percent sign, e.g. 45 becomes "45%".
                        tvProgress.setText(progress+"%");
                    }

                    @Override
                    public void success() {
                        // On success the progress dialog is dismissed with no further message.
                        dialogProgress.dismiss();
                    }

                    @Override
                    public void failed() {
                        // On failure the same dialog is cancelled rather than dismissed, again
                        // with no further message.
                        dialogProgress.cancel();
                    }
                });
            });
        }else {
            // Neither ear is flagged, so only a notice is shown and nothing is sent.
            ShowConfirmDialog dialog = new ShowConfirmDialog(this, "提示", "未选择记录");
            dialog.showAtLocation(activityHearingTestRecordBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            dialog.setOnClickListener((popup, position) -> {});
        }
    }

    public void back() {
        finish();
    }

    /**
     * The type parameter T only types the ItemClick callback. The list is held by reference, so
     * setHearingTestResults changes which list getItemCount and onBindViewHolder read.
     */
    public class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter<T>.ItemHolder> {
        List<HearingTestRecord.HearingTestResult> hearingTestResults = new ArrayList<>();
        ItemClick<T> itemClick;

        /**
         * Keeps the empty default list until setHearingTestResults supplies one.
         */
        public ItemAdapter(ItemClick<T> itemClick) {
            this.itemClick = itemClick;
        }

        public ItemAdapter(List<HearingTestRecord.HearingTestResult> hearingTestResults, ItemClick<T> itemClick) {
            this.itemClick = itemClick;
            this.hearingTestResults = hearingTestResults;
        }

        public List<HearingTestRecord.HearingTestResult> getHearingTestResults() {
            return hearingTestResults;
        }

        public void setHearingTestResults(List<HearingTestRecord.HearingTestResult> hearingTestResults) {
            this.hearingTestResults = hearingTestResults;
        }

        @NonNull
        @Override
        public ItemAdapter<T>.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Keeps the binding in the holder because bind needs it, while the ItemHolder
            // constructor receives only the root view.
            ItemHearingTestRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(HearingTestRecordListActivity.this), R.layout.item_hearing_test_record, parent, false);
            ItemHolder holder = new ItemHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemAdapter<T>.ItemHolder holder, int position) {
            // position must be below getItemCount; the delete handlers remove before notifying so
            // this stays in range.
            HearingTestRecord.HearingTestResult hearingTestResult = hearingTestResults.get(position);
            holder.bind(hearingTestResult, position, itemClick);
        }

        @Override
        public int getItemCount() {
            return hearingTestResults.size();
        }

        /**
         * Long-press delete fixed to the position it was created with. bind makes a fresh one on
         * every rebind, which is why the delete handlers refresh the rows from the removed index
         * onward.
         */
        class OnLongClick implements View.OnLongClickListener {
            int position;

            public OnLongClick(int position) {
                this.position = position;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(HearingTestRecordListActivity.this,R.style.MyDialogStyle)
                        .setMessage("是否删除此记录")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (hearingTestRecord != null) {
                                    // Same remove, save and notify sequence as the swipe delete,
                                    // using the stored position instead of an adapter position.
                                    hearingTestRecord.records.remove(position);
                                    ObjectCacheManager.save(HearingTestRecordListActivity.this, hearingTestRecord, TAG);
                                    itemAdapter.notifyItemRemoved(position);
                                    // 刷新后续条目，使其长按位置与列表保持一致
                                    itemAdapter.notifyItemRangeChanged(position, itemAdapter.getItemCount() - position);
                                }
                            }
                        }).setNegativeButton(R.string.cancel, null)
                        .show();
                // Returning true consumes the long press, so the click listener on the same view
                // does not also fire.
                return true;
            }
        }

        /**
         * Holds the row binding plus two five-slot arrays of display-only seek bars, one array per
         * ear.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {
            CircularSeekBar[] circularSeekBarL = new CircularSeekBar[5];
            CircularSeekBar[] circularSeekBarR = new CircularSeekBar[5];
            private ItemHearingTestRecordBinding mBinding;

            public ItemHolder(@NonNull View itemView) {
                super(itemView);
            }

            /**
             * Each call sets the record and rewires the click and long-click listeners for the
             * current position. The seek bars are reloaded only when the result arrays are
             * non-null.
             */
            public void bind(HearingTestRecord.HearingTestResult record, int position, ItemClick itemClick) {
                mBinding.setRecord(record);
                // Applies the new record to the views immediately instead of on the next frame.
                mBinding.executePendingBindings();
                mBinding.setItemClick(itemClick);

                // Slots are filled in reverse, so index 0 is bar 5 and index 4 is bar 1;
                // leftResult[0] shows on circularSeekl5.
                circularSeekBarL[0] = mBinding.circularSeekl5;
                circularSeekBarL[1] = mBinding.circularSeekl4;
                circularSeekBarL[2] = mBinding.circularSeekl3;
                circularSeekBarL[3] = mBinding.circularSeekl2;
                circularSeekBarL[4] = mBinding.circularSeekl1;

                circularSeekBarR[0] = mBinding.circularSeekr5;
                circularSeekBarR[1] = mBinding.circularSeekr4;
                circularSeekBarR[2] = mBinding.circularSeekr3;
                circularSeekBarR[3] = mBinding.circularSeekr2;
                circularSeekBarR[4] = mBinding.circularSeekr1;

                mBinding.itemRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the right flag on the entry equal to this row and clears it on
                        // every other entry. Tapping a selected row deselects it, and
                        // notifyDataSetChanged redraws every row because any of them may have lost
                        // its flag.
                        for (HearingTestRecord.HearingTestResult hearingTestResult : hearingTestRecordList) {
                            if (hearingTestResult.equals(record)) {
                                hearingTestResult.rightIsSelected = !hearingTestResult.rightIsSelected;
                            } else {
                                hearingTestResult.rightIsSelected = false;
                            }
                        }
                        itemAdapter.notifyDataSetChanged();
                    }
                });

                mBinding.itemLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same exclusive toggle as above, applied to the left-ear flag.
                        for (HearingTestRecord.HearingTestResult hearingTestResult : hearingTestRecordList) {
                            if (hearingTestResult.equals(record)) {
                                hearingTestResult.leftIsSelected = !hearingTestResult.leftIsSelected;
                            } else {
                                hearingTestResult.leftIsSelected = false;
                            }
                        }
                        itemAdapter.notifyDataSetChanged();
                    }
                });
                // Both halves of the row open the same delete prompt for this position.
                mBinding.itemRight.setOnLongClickListener(new OnLongClick(position));
                mBinding.itemLeft.setOnLongClickListener(new OnLongClick(position));

                // The array must hold at most five values to fit the slots, and a null array
                // leaves the bars as last set. Progress is 100 minus the stored value, e.g. 30
                // shows as 70, and touch is disabled so the bars only display.
                if (record.leftResult != null) {
                    for (int i = 0; i < record.leftResult.length; i++) {
                        circularSeekBarL[i].setProgress(100 - record.leftResult[i]);
                        circularSeekBarL[i].setIsTouchEnabled(false);
                    }
                }

                if (record.rightResult != null) {
                    for (int i = 0; i < record.rightResult.length; i++) {
                        circularSeekBarR[i].setProgress(100 - record.rightResult[i]);
                        circularSeekBarR[i].setIsTouchEnabled(false);
                    }
                }
            }

            /**
             * Must run before bind, as onCreateViewHolder does, or mBinding is still null when
             * bind uses it.
             */
            public void setBinding(ItemHearingTestRecordBinding mBinding) {
                this.mBinding = mBinding;
            }
        }

    }
}
