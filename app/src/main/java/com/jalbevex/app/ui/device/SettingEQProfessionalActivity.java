/*
 * Lists equalizer presets in a two-column grid under a header, with one preset marked as selected.
 * The selection starts from the stored "SP_SETTING_EQ_PRO" value, and each item pairs a title from
 * a string array with a drawable chosen by index. A click records the position, shows a progress
 * dialog, turns the position into a group and a categoryId, and logs them. The adapter draws each
 * preset's background and shows the tick only on the selected item.
 */
package com.jalbevex.app.ui.device;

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

import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.BluetoothBaseActivity;
import com.jalbevex.app.EquItem;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.ActivitySettingEQProfessionalBinding;
import com.jalbevex.app.ui.utils.BaseRecyclerAdapter;
import com.jalbevex.app.ui.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SettingEQProfessionalActivity extends BluetoothBaseActivity {
    private static final String TAG = "SettingEQProfessionalActivity";
    ActivitySettingEQProfessionalBinding activitySettingEQProfessionalBinding;
    RecyclerView recyclerView;

    /**
     * Index into equItems of the selected preset; 0 if nothing is stored.
     */
    int currentSelect = 0;

    /**
     * Set by the click handler from the position, and kept from the last click when a position
     * falls outside every range.
     */
    int categoryId = 1;
    /**
     * Capacity 22 matches drawableId; initData indexes drawableId by title index, so the title
     * array must not have more than 22 entries.
     */
    List<EquItem> equItems = new ArrayList<>(22);
    /**
     * The last two entries reuse the first two drawables.
     */
    int[] drawableId = {R.drawable.equalizer_1,
            R.drawable.equalizer_2,
            R.drawable.equalizer_3,
            R.drawable.equalizer_4,
            R.drawable.equalizer_5,
            R.drawable.equalizer_6,
            R.drawable.equalizer_7,
            R.drawable.equalizer_8,
            R.drawable.equalizer_9,
            R.drawable.equalizer_10,
            R.drawable.equalizer_11,
            R.drawable.equalizer_12,
            R.drawable.equalizer_13,
            R.drawable.equalizer_14,
            R.drawable.equalizer_15,
            R.drawable.equalizer_16,
            R.drawable.equalizer_17,
            R.drawable.equalizer_18,
            R.drawable.equalizer_19,
            R.drawable.equalizer_20,
            R.drawable.equalizer_1,
            R.drawable.equalizer_2};
    ItemAdapter itemAdapter;
    int currentGroupIndex = 0;
    final byte[] groupCmd = new byte[]{0x34, 0x35, 0x36};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySettingEQProfessionalBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_e_q_professional);
        activitySettingEQProfessionalBinding.setActivity(this);
        ImmersionBar.with(this).statusBarView(findViewById(R.id.status)).statusBarDarkFont(false).init();
        recyclerView = activitySettingEQProfessionalBinding.itemEqu;
        // Two columns, so presets are laid out in pairs per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        initData();
    }

    void initData() {
        String[] titles = getResources().getStringArray(R.array.equalizer_professional);
        // A stored value that matches no index leaves every item unselected.
        currentSelect = SPUtils.getInstance().getInt("SP_SETTING_EQ_PRO", 0);
        SPUtils.getInstance().getInt("SP_SETTING_EQ", 2);
        for (int i = 0; i < titles.length; i++) {
            // isSelected is true only for the item at currentSelect.
            equItems.add(new EquItem(titles[i], drawableId[i], i == currentSelect));
        }

        itemAdapter = new ItemAdapter();
        // Inflated without a parent, so the header's root layout params from XML are not applied.
        itemAdapter.setHeaderView(LayoutInflater.from(this).inflate(R.layout.item_equ_head, null, true));
        itemAdapter.addDatas(equItems);
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener((position, item) -> {
            currentSelect = position;
            showProgressDialog("");
            // Group starts at 0: position 3 gives group 0 and categoryId 5, position 7 gives group
            // 1 and categoryId 3, and position 12 gives group 2 and categoryId 2. Positions of 15
            // or more keep group 0 and the previous categoryId.
            int group = 0;
            //position:0-4,group:0,      categoryId 2-6
            //position:5-10,group:1      categoryId 1-6
            //position:11-14,group:2     categoryId 1-4
            if (position >= 0 && position <= 4) {
                group = 0;
                categoryId = 2 + position;
            } else if (position > 4 && position <= 10) {
                group = 1;
                categoryId = position - 4;
            } else if (position > 10 && position < 15) {
                group = 2;
                categoryId = position - 10;
            }

            // currentGroupIndex changes only when the click lands in a different group.
            if (group != currentGroupIndex) {
                currentGroupIndex = group;
            }
            Timber.d("eq pro  set categoryId: %s,position:%s", categoryId, position);
        });
    }

    public void back() {
        finish();
    }

    class ItemAdapter extends BaseRecyclerAdapter<EquItem> {

        @Override
        public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(SettingEQProfessionalActivity.this).inflate(R.layout.item_equ, parent, false));
        }

        @Override
        public void onBind(RecyclerView.ViewHolder viewHolder, int position, EquItem item) {
            // Any holder that is not this adapter's ViewHolder is left unbound.
            if (viewHolder instanceof ItemAdapter.ViewHolder) {
                ItemAdapter.ViewHolder holder = (ItemAdapter.ViewHolder) viewHolder;
                holder.tvTitle.setText(item.getShowTitle());
                // The whole card's background is the preset's drawable, not an image view inside
                // it.
                holder.cardView.setBackground(ContextCompat.getDrawable(SettingEQProfessionalActivity.this, item.getDrawableID()));
                // GONE rather than INVISIBLE, so the tick takes no space on items that are not
                // selected.
                if (item.isSelected()) {
                    holder.img_select.setVisibility(View.VISIBLE);
                } else {
                    holder.img_select.setVisibility(View.GONE);
                }
            }
        }

        public class ViewHolder extends Holder {
            public FrameLayout cardView;
            public TextView tvTitle;
            public ImageView img_select;

            public ViewHolder(View view) {
                super(view);
                cardView = view.findViewById(R.id.itemCard);
                tvTitle = view.findViewById(R.id.tv_title);
                img_select = view.findViewById(R.id.img_select);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    Handler handler = new Handler();
}
