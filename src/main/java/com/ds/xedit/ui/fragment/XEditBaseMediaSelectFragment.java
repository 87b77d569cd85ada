/*
 * Builds a four-column vertical grid and its adapter in onViewCreated, then asks TedPermission for
 * storage read and write. Once they are granted, the callback calls onUserPermissionGranted. That
 * method is empty here, so a subclass fills the adapter there. If the permissions are denied, a
 * toast is shown, the grid stays empty and the hook is not called. recyclerView, adapter and
 * selectorChangeListener are protected so that subclasses share them.
 */
package com.ds.xedit.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.xedit.R;
import com.ds.xedit.entity.XEditMedia;
import com.ds.xedit.ui.adapter.XEditBaseItemOffsetDecoration;
import com.ds.xedit.ui.adapter.XEditMediaSelectAdapter;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.List;

/**
 * Base of the local media pickers: a four-column grid of media with its selection adapter. The
 * storage permission is asked for when the view is created; onUserPermissionGranted is where a
 * subclass loads its media.
 */
public class XEditBaseMediaSelectFragment extends Fragment {

    public interface OnSelectedSelectorChangeListener {
        void onSelected(List<XEditMedia> selectors);
    }

    protected RecyclerView recyclerView;
    protected XEditMediaSelectAdapter adapter;
    protected OnSelectedSelectorChangeListener selectorChangeListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xedit_media_select_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.xedit_media_select_rv);
        // The grid is vertical and not reversed, so items fill rows of four from the top down.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new XEditBaseItemOffsetDecoration(2));
        adapter = new XEditMediaSelectAdapter();
        recyclerView.setAdapter(adapter);

        // The request runs each time the view is created, so a fragment whose view is rebuilt asks
        // again, and onUserPermissionGranted can run more than once for one fragment instance. A
        // subclass that appends media on each call would then show them twice.
        TedPermission.with(getContext())
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        onUserPermissionGranted();
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        // On denial only the toast appears; the adapter keeps whatever it held,
                        // which is nothing on a fresh view.
                        Toast.makeText(getContext(), "没有权限", Toast.LENGTH_SHORT).show();
                    }
                })
                .setDeniedMessage(getContext().getResources().getString(R.string.denied_message))
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .check();
    }

    /**
     * Called once the storage permission is granted.
     */
    protected void onUserPermissionGranted() {
    }
}
