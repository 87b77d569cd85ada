/*
 * Shows a full-screen popup, with the background dimmed, that lists the members who are not room
 * users and passes mute and remove taps on to a listener. The constructor filters the given list
 * into its own list. It then inflates the layout, binds an adapter to that list and wires the quit
 * button, in that order. notifyAdapter refilters the same list object in place, so the adapter
 * never needs replacing. Each showPopupWindow call builds a new window around the one inflated
 * view, and quit dismisses it and drops the reference.
 */
package com.ds.trtc.widget;

import com.ds.core.wedget.CustomPopWindow;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.trtc.R;
import com.ds.trtc.model.UserManagerBean;
import com.ds.trtc.ui.adapter.MemberListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemberControllPop {

    private Context mContext;
    private View locationView;
    private View view;
    private CustomPopWindow customPopWindow;
    private RecyclerView memeber_controll_recycler;
    private MemberListAdapter listAdapter;
    /**
     * Backs the adapter and is only ever cleared and refilled, never reassigned, so the adapter
     * made in initData always reads the current members.
     */
    private List<UserManagerBean> list = new ArrayList<>();
    private TextView memeber_controll_quit;
    private TextView memeber_controll_title;

    /**
     * May be null, in which case taps on the mute and remove buttons do nothing.
     */
    public MemberControllItemClickListener memberControllItemClickListener;

    public void setMemberControllItemClickListener(MemberControllItemClickListener memberControllItemClickListener) {
        this.memberControllItemClickListener = memberControllItemClickListener;
    }

    /**
     * Entries whose isRoomUser returns true are left out. For example, three entries with one room
     * user give two rows and a title count of 2. listData must not be null.
     */
    public MemberControllPop(Context mContext, View locationView, List<UserManagerBean> listData) {
        this.mContext = mContext;
        this.locationView = locationView;
        for (int i = 0; i < listData.size(); i++) {
            if (!listData.get(i).isRoomUser()) {
                list.add(listData.get(i));
            }
        }
        initPopupWindow();
    }

    /**
     * initViews must run first, because initData and initActions use the views it finds, and
     * initData also reads the list the constructor filled.
     */
    private void initPopupWindow() {
        initViews();
        initData();
        initActions();
    }

    private void initViews() {
        view = LayoutInflater.from(mContext).inflate(R.layout.activity_director_member_controll, null);
        memeber_controll_title = view.findViewById(R.id.memeber_controll_title);
        memeber_controll_quit = view.findViewById(R.id.memeber_controll_quit);
        memeber_controll_recycler = view.findViewById(R.id.memeber_controll_recycler);
        // The count comes from the filtered list, not from the list passed in.
        memeber_controll_title.setText("连线成员（" + list.size() + "）");
    }

    private void initData() {
        memeber_controll_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new MemberListAdapter(list);
        memeber_controll_recycler.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_member_mute) {
                    if (memberControllItemClickListener != null) {
                        // An audio type of -1 makes the listener unmute (false); any other value
                        // makes it mute (true). position indexes list directly, so list and the
                        // adapter must stay in step.
                        if (list.get(position).getAudioType() == -1) {
                            memberControllItemClickListener.muteUser(false, list.get(position).getUserId());
                        } else {
                            memberControllItemClickListener.muteUser(true, list.get(position).getUserId());
                        }
                    }
                } else if (view.getId() == R.id.item_member_tichu) {
                    if (memberControllItemClickListener != null) {
                        // Passes both the user id and the bean's own id, in that order.
                        memberControllItemClickListener.removeUser(list.get(position).getUserId(), list.get(position).getId());
                    }
                }
            }
        });
    }

    /**
     * Applies the same isRoomUser filter as the constructor. It refills list in place, redraws
     * every row and updates the title count to match.
     */
    public void notifyAdapter(List<UserManagerBean> listData) {
        list.clear();
        List<UserManagerBean> tempList = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            if (!listData.get(i).isRoomUser()) {
                tempList.add(listData.get(i));
            }
        }
        list.addAll(tempList);
        listAdapter.notifyDataSetChanged();
        memeber_controll_title.setText("连线成员（" + list.size() + "）");
    }

    private void initActions() {
        memeber_controll_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check makes a repeat tap after dismissal do nothing. Clearing the field
                // means the next showPopupWindow builds a fresh window.
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                    customPopWindow = null;
                }
            }
        });
    }

    /**
     * Fills the whole screen, centred on locationView, with the background dimmed to alpha 0.5.
     */
    public void showPopupWindow() {
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(locationView, Gravity.CENTER, 0, 0);
    }

    /**
     * In muteUser, value true asks for the user to be muted and false for the user to be unmuted.
     */
    public interface MemberControllItemClickListener {
        void muteUser(boolean value, String userId);

        void removeUser(String userId, String id);

    }
}
