/*
 * Builds a bottom action bar and turns every tap into a label string delivered to a single
 * listener. The constructor inflates the layout once and wires every click handler; the setters
 * then only toggle visibility, enabled state, icons and text colours on those same views. showPop
 * wraps the view in a new PopupWindow anchored at the bottom of the screen. A more button expands
 * a panel whose RecyclerView lists extra actions from moresList, and isShowMore tracks whether
 * that panel is open so the three ways of closing it stay in step.
 */
package com.ds.material.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.material.R;
import com.ds.material.entity.MoreListBean;
import com.ds.material.entity.MyMaterialListBean;
import com.ds.material.ui.adapter.DropUpAdapter;
import com.ds.material.utils.GenerateCmsHelper;

import java.util.ArrayList;
import java.util.List;

public class ShowButtomPop {
    private Context mContext;
    private View locationView;
    /**
     * Reassigned on every showPop and cleared by dismissPop; only the latest window can be reached
     * for dismissal.
     */
    private PopupWindow customPopWindow;

    private LinearLayout pop_buttom_down;
    private LinearLayout pop_buttom_collect;
    private LinearLayout pop_buttom_share;
    private LinearLayout pop_buttom_edit;
    private LinearLayout pop_buttom_more;
    private LinearLayout pop_buttom_cancle_share;
    private LinearLayout pop_buttom_publish_cms;
    private ImageView pop_buttom_publish_cms_img;
    private TextView pop_buttom_publish_cms_tv;

    private ImageView buttomDownImg, buttomCollectImg, buttomEditImg, buttomShareImg, buttomMoreImg;
    private TextView pop_buttom_collect_tv, pop_buttom_down_tv, pop_buttom_edit_tv, pop_buttom_share_tv, pop_buttom_more_tv;
    /**
     * Inflated once and reused by every PopupWindow that showPop creates, so state applied by the
     * setters carries over between shows.
     */
    private View view;
    /**
     * Backs upAdapter; it is cleared and refilled in place rather than replaced, so the adapter
     * keeps pointing at the same list.
     */
    private List<MoreListBean> moresList = new ArrayList<>();
    private DropUpAdapter upAdapter;
    private String[] moreS;
    /**
     * True while the extra-actions panel is open; the more button, a valid panel-row tap and a tap
     * on the panel background each reset it together with the panel's visibility.
     */
    private boolean isShowMore = false;
    private int type = 0;

    public void setOnPopItemClickListenter(OnTitlePopClickListenter clickListenter) {
        this.clickListenter = clickListenter;
    }

    /**
     * Every handler checks this for null, so taps made before a listener is set are ignored.
     */
    public OnTitlePopClickListenter clickListenter;

    public interface OnTitlePopClickListenter {
        public void textClick(String textStr);
    }

    public ShowButtomPop(Context context, View view) {
        this.mContext = context;
        this.locationView = view;
        initPop();
    }

    /**
     * Must finish before any setter runs, since the setters dereference the views and upAdapter
     * assigned here.
     */
    private void initPop() {
        view = LayoutInflater.from(mContext).inflate(R.layout.show_buttom_layout, null);
        LinearLayout main_ll = view.findViewById(R.id.show_buttom_main);
        LinearLayout above_ll = view.findViewById(R.id.drop_above_ll);
        pop_buttom_down = view.findViewById(R.id.pop_buttom_down);
        pop_buttom_collect = view.findViewById(R.id.pop_buttom_collect);
        pop_buttom_collect_tv = view.findViewById(R.id.pop_buttom_collect_tv);
        buttomDownImg = view.findViewById(R.id.pop_buttom_down_img);
        pop_buttom_down_tv = view.findViewById(R.id.pop_buttom_down_tv);
        buttomCollectImg = view.findViewById(R.id.pop_buttom_collect_img);
        buttomEditImg = view.findViewById(R.id.pop_buttom_edit_img);
        buttomShareImg = view.findViewById(R.id.pop_buttom_share_img);
        pop_buttom_share_tv = view.findViewById(R.id.pop_buttom_share_tv);
        buttomMoreImg = view.findViewById(R.id.pop_buttom_more_img);
        pop_buttom_more_tv = view.findViewById(R.id.pop_buttom_more_tv);
        pop_buttom_edit_tv = view.findViewById(R.id.pop_buttom_edit_tv);
        pop_buttom_share = view.findViewById(R.id.pop_buttom_share);
        pop_buttom_cancle_share = view.findViewById(R.id.pop_buttom_cancle_share);
        pop_buttom_edit = view.findViewById(R.id.pop_buttom_edit);
        pop_buttom_more = view.findViewById(R.id.pop_buttom_more);
        pop_buttom_publish_cms = view.findViewById(R.id.pop_buttom_publish_cms);
        pop_buttom_publish_cms_img = view.findViewById(R.id.pop_buttom_publish_cms_img);
        pop_buttom_publish_cms_tv = view.findViewById(R.id.pop_buttom_publish_cms_tv);
        RecyclerView upRecycle = view.findViewById(R.id.drop_above_recycle);
        // Default panel entries, all clickable, until setMoreList rebuilds them.
        moreS = new String[]{mContext.getResources().getString(R.string.push),
                mContext.getResources().getString(R.string.rename),
                mContext.getResources().getString(R.string.move),
                mContext.getResources().getString(R.string.delete)};
        for (int i = 0; i < moreS.length; i++) {
            MoreListBean bean = new MoreListBean(moreS[i], true);
            moresList.add(bean);
        }
        upRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        upAdapter = new DropUpAdapter(R.layout.item_drop_up, moresList);
        upRecycle.setAdapter(upAdapter);
        upAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A row whose can_click is false is ignored entirely: no callback fires and the
                // panel stays open.
                if (moresList.get(position).isCan_click()) {
                    if (clickListenter != null) {
                        clickListenter.textClick(moresList.get(position).getName());
                    }
                    // After a valid choice the panel closes and the main layout returns to
                    // wrap-content height, matching the other close paths.
                    isShowMore = false;
                    above_ll.setVisibility(View.GONE);
                    main_ll.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        });

        // A disabled button does not deliver onClick, so the enabled flags set by canDownload,
        // setFolderSelect and the gray methods decide which of these callbacks can fire.
        pop_buttom_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenter != null) {
                    clickListenter.textClick(mContext.getResources().getString(R.string.down));
                }
            }
        });

        pop_buttom_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenter != null) {
                    clickListenter.textClick(mContext.getResources().getString(R.string.collect));
                }
            }
        });

        pop_buttom_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenter != null) {
                    clickListenter.textClick(mContext.getResources().getString(R.string.share));
                }
            }
        });

        pop_buttom_cancle_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenter != null) {
                    clickListenter.textClick(mContext.getResources().getString(R.string.cancle_share));
                }
            }
        });

        pop_buttom_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenter != null) {
                    clickListenter.textClick(mContext.getResources().getString(R.string.edit));
                }
            }
        });
        pop_buttom_publish_cms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenter != null) {
                    // Sends the button's current text rather than a fixed resource string, so the
                    // listener receives whatever setPublishCmsTitle last set.
                    clickListenter.textClick(pop_buttom_publish_cms_tv.getText().toString());
                }
            }
        });

        pop_buttom_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the panel stretches the main layout to full height so the panel has
                // room; closing restores wrap-content.
                if (isShowMore) {
                    isShowMore = false;
                    above_ll.setVisibility(View.GONE);
                    main_ll.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    isShowMore = true;
                    above_ll.setVisibility(View.VISIBLE);
                    main_ll.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        });

        // Tapping the panel area outside its rows closes it without any callback.
        above_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowMore = false;
                above_ll.setVisibility(View.GONE);
                main_ll.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });

    }

    /**
     * Rebuilds the panel from scratch and marks every entry clickable again, which undoes an
     * earlier setImgIconGray on the rename entry.
     */
    public void setMoreList(boolean flag, boolean isJbgx, boolean isFolder) {
        // flag是否显示共享及改为共享，isJbgx为true时显示改为共享
        moresList.clear();
        if (flag) {
            // With flag true there are five labels, the fourth being change_gongxiang when isJbgx
            // is true and gongxiang otherwise; with flag false, isJbgx is ignored and there are
            // four.
            moreS = new String[]{mContext.getResources().getString(R.string.push),
                    mContext.getResources().getString(R.string.rename),
                    mContext.getResources().getString(R.string.move),
                    isJbgx ? mContext.getResources().getString(R.string.change_gongxiang) : mContext.getResources().getString(R.string.gongxiang),
                    mContext.getResources().getString(R.string.delete)};

        } else {
            moreS = new String[]{mContext.getResources().getString(R.string.push),
                    mContext.getResources().getString(R.string.rename),
                    mContext.getResources().getString(R.string.move),
                    mContext.getResources().getString(R.string.delete)};
        }
        for (int i = 0; i < moreS.length; i++) {
            MoreListBean bean = new MoreListBean(moreS[i], true);
            moresList.add(bean);
        }
        // Drops index 0, the push label: flag true, isJbgx false and isFolder true leave rename,
        // move, gongxiang and delete.
        if (isFolder) {
            moresList.remove(0);
        }

        // The adapter shares moresList, so a full refresh is enough for the panel to show the new
        // entries.
        upAdapter.notifyDataSetChanged();

    }

    /**
     * Drives the same download button as setFolderSelect; whichever of the two runs last decides
     * its state.
     */
    public void canDownload(boolean can_down) {
        if (can_down) {
            pop_buttom_down.setEnabled(true);
            buttomDownImg.setImageResource(R.mipmap.down);
            pop_buttom_down_tv.setTextColor(Color.parseColor("#333333"));
        } else {
            pop_buttom_down.setEnabled(false);
            buttomDownImg.setImageResource(R.mipmap.down_no);
            pop_buttom_down_tv.setTextColor(Color.parseColor("#999999"));
        }

    }

    /**
     * true disables and grays both download and collect; false restores both, overriding an
     * earlier canDownload(false).
     */
    public void setFolderSelect(boolean flag) {
        if (flag) {
            pop_buttom_down.setEnabled(false);
            pop_buttom_collect.setEnabled(false);
            buttomCollectImg.setImageResource(R.mipmap.collect_no);
            buttomDownImg.setImageResource(R.mipmap.down_no);
            pop_buttom_collect_tv.setTextColor(Color.parseColor("#999999"));
            pop_buttom_down_tv.setTextColor(Color.parseColor("#999999"));
        } else {
            pop_buttom_down.setEnabled(true);
            pop_buttom_collect.setEnabled(true);
            buttomCollectImg.setImageResource(R.mipmap.collect);
            buttomDownImg.setImageResource(R.mipmap.down);
            pop_buttom_collect_tv.setTextColor(Color.parseColor("#333333"));
            pop_buttom_down_tv.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Creates a new window on each call and overwrites the stored reference, so dismissPop must
     * run before the next show or the earlier window can no longer be dismissed through this
     * class.
     */
    public void showPop() {
        customPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        customPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customPopWindow.showAtLocation(locationView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Leaves only the download button visible; nothing here restores the rest, though isShowShare,
     * isShowEdite, setPublishCmsCanClick and setMyShareGray can each re-show one of them.
     */
    public void isGongXiang() {
        pop_buttom_collect.setVisibility(View.GONE);
        pop_buttom_share.setVisibility(View.GONE);
        pop_buttom_edit.setVisibility(View.GONE);
        pop_buttom_cancle_share.setVisibility(View.GONE);
        pop_buttom_publish_cms.setVisibility(View.GONE);
        pop_buttom_more.setVisibility(View.GONE);
    }
    // 是否是收藏
    public void isCollection(boolean flag) {
        // Only the icon changes; the collect button keeps its enabled state and still reports the
        // collect label.
        if (flag) {
            buttomCollectImg.setImageResource(R.mipmap.has_collection);
        } else {
            buttomCollectImg.setImageResource(R.mipmap.collect);
        }
    }

    /**
     * The panel entry is found by comparing names with a string literal, so it is only marked when
     * that text equals the loaded rename resource.
     */
    public void setImgIconGray() {
        pop_buttom_collect.setEnabled(false);
        // The edit button's icon is left unchanged; only its text is grayed.
        pop_buttom_edit.setEnabled(false);
        buttomCollectImg.setImageResource(R.mipmap.collect_no);
        pop_buttom_collect_tv.setTextColor(Color.parseColor("#999999"));
        pop_buttom_edit_tv.setTextColor(Color.parseColor("#999999"));
        for (int i = 0; i < moresList.size(); i++) {
            if (moresList.get(i).getName().equals("重命名")) {
                moresList.get(i).setCan_click(false);
            }
        }
        upAdapter.notifyDataSetChanged();
    }

    /**
     * The exact inverse of setImgIconGray, including the rename entry in the panel.
     */
    public void setImgIconNormal() {
        pop_buttom_collect.setEnabled(true);
        pop_buttom_edit.setEnabled(true);
        buttomCollectImg.setImageResource(R.mipmap.collect);
        pop_buttom_collect_tv.setTextColor(Color.parseColor("#333333"));
        pop_buttom_edit_tv.setTextColor(Color.parseColor("#333333"));
        for (int i = 0; i < moresList.size(); i++) {
            if (moresList.get(i).getName().equals("重命名")) {
                moresList.get(i).setCan_click(true);
            }
        }
        upAdapter.notifyDataSetChanged();
    }

    /**
     * Only visibility changes; the button keeps its enabled state while shown.
     */
    public void setPublishCmsCanClick(Boolean canClick) {
        pop_buttom_publish_cms.setVisibility(canClick ? View.VISIBLE : View.GONE);
    }

    public void setPublishCmsTitle(String text) {
        pop_buttom_publish_cms_tv.setText(text);
    }

    /**
     * Hides cancel-share and disables collect, share and more; setAllNormal reverses exactly these
     * changes.
     */
    public void setOtherShareGray() {
        pop_buttom_cancle_share.setVisibility(View.GONE);
        pop_buttom_collect.setEnabled(false);
        buttomCollectImg.setImageResource(R.mipmap.collect_no);
        pop_buttom_collect_tv.setTextColor(Color.parseColor("#999999"));
        pop_buttom_share.setEnabled(false);
        buttomShareImg.setImageResource(R.mipmap.share_no);
        pop_buttom_share_tv.setTextColor(Color.parseColor("#999999"));
        pop_buttom_more.setEnabled(false);
        buttomMoreImg.setImageResource(R.mipmap.more2_no);
        pop_buttom_more_tv.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Differs from setOtherShareGray by showing cancel-share and leaving the share button
     * untouched.
     */
    public void setMyShareGray() {
        pop_buttom_cancle_share.setVisibility(View.VISIBLE);
        pop_buttom_collect.setEnabled(false);
        buttomCollectImg.setImageResource(R.mipmap.collect_no);
        pop_buttom_collect_tv.setTextColor(Color.parseColor("#999999"));
        pop_buttom_more.setEnabled(false);
        buttomMoreImg.setImageResource(R.mipmap.more2_no);
        pop_buttom_more_tv.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Leaves download, edit and the rename entry alone; those follow canDownload, setFolderSelect
     * and setImgIconNormal.
     */
    public void setAllNormal() {
        pop_buttom_cancle_share.setVisibility(View.GONE);
        pop_buttom_collect.setEnabled(true);
        buttomCollectImg.setImageResource(R.mipmap.collect);
        pop_buttom_collect_tv.setTextColor(Color.parseColor("#333333"));
        pop_buttom_share.setEnabled(true);
        buttomShareImg.setImageResource(R.mipmap.share);
        pop_buttom_share_tv.setTextColor(Color.parseColor("#333333"));
        pop_buttom_more.setEnabled(true);
        buttomMoreImg.setImageResource(R.mipmap.more2);
        pop_buttom_more_tv.setTextColor(Color.parseColor("#333333"));
    }

    public void isShowShare(boolean flag) {
        if (flag) {
            pop_buttom_share.setVisibility(View.VISIBLE);
        } else {
            pop_buttom_share.setVisibility(View.GONE);
        }
    }

    public void isShowEdite(boolean show) {
        if (show) {
            pop_buttom_edit.setVisibility(View.VISIBLE);
        } else {
            pop_buttom_edit.setVisibility(View.GONE);
        }
    }

    /**
     * The null check lets this run when nothing is showing, and the reset makes repeated calls
     * no-ops.
     */
    public void dismissPop() {
        if (customPopWindow != null) {
            customPopWindow.dismiss();
            customPopWindow = null;
        }
    }
    /**
     * Independent of the popup's state; a new GenerateCmsHelper is built for every call.
     */
    public void generateCms(MyMaterialListBean.DataBean bean) {
        new GenerateCmsHelper(mContext).generateCms(bean);
    }
}
