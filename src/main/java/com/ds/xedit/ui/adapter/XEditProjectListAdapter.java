/*
 * Shows a mix of remote and local projects, using type 1 and a title-and-icon layout for remote
 * entries and a thumbnail layout with title, date and duration for local ones. For a local project
 * whose temporary config file exists, the temporary thumbnail, duration and change time are shown
 * instead of the saved ones. A tap goes to the listener; a long press opens an edit dialog
 * offering rename and delete. Local renames and deletes are done here through XEditProjectManager
 * and the list is updated in place, while remote ones are handed to the listener.
 */
package com.ds.xedit.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ds.xedit.R;
import com.ds.xedit.api.XEditIProject;
import com.ds.xedit.entity.XEditLocalProject;
import com.ds.xedit.entity.XEditRemoteProject;
import com.ds.xedit.ui.dialog.XEditProjectListEditDialog;
import com.ds.xedit.utils.StringUtil;
import com.ds.xedit.utils.XEditProjectManager;
import com.ds.xedit.widget.RectangleRelativeLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class XEditProjectListAdapter extends XEditBaseRecyclerViewDataAdapter<XEditIProject> {
    // 上下文
    private Activity activity;

    /**
     * Optional; while it is null, taps and remote rename or delete requests are dropped.
     */
    private OnEventListener eventListener;

    public XEditProjectListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        if (list != null && list.get(position) instanceof XEditRemoteProject) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public XEditBaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is returned only for XEditRemoteProject items, so every other project gets the
        // local layout.
        if (viewType == 1) {
            return new XEditBaseRecyclerViewHolder(R.layout.xedit_project_list_remote_item_layout, parent, viewType);
        } else {
            return new XEditBaseRecyclerViewHolder(R.layout.xedit_project_list_local_item_layout, parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(XEditBaseRecyclerViewHolder holder, int position) {
        XEditIProject project = list.get(position);
        if (project instanceof XEditRemoteProject) {
            RectangleRelativeLayout container = (RectangleRelativeLayout) holder.getView(R.id.xedit_project_list_remote_item_container_rl);
            ImageView thumb = (ImageView) holder.getView(R.id.xedit_project_list_remote_item_type_iv);
            TextView title = (TextView) holder.getView(R.id.xedit_project_list_remote_item_name_tv);

            // Folders get the folder icon and have any long-press listener cleared here.
            if (((XEditRemoteProject) project).isFolder()) {
                thumb.setImageResource(R.mipmap.xedit_icon_media_type_folder);
                // Needed because a recycled view may still carry the long-press listener installed
                // for an earlier non-folder project.
                container.setOnLongClickListener(null);
            } else {
                thumb.setImageResource(R.mipmap.xedit_icon_media_type_nle);

                container.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The tag is only set further below, but it is read at long-press time,
                        // after binding has finished.
                        Object obj = v.getTag(v.getId());
                        if (obj instanceof XEditIProject) {
                            XEditIProject project = (XEditIProject) obj;
                            delProject(project);
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
            }
            title.setText(project.getProjTitle());

            // Keyed by the container's id and read back by both the tap and long-press handlers,
            // so they act on the item bound last.
            container.setTag(container.getId(), project);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object obj = v.getTag(v.getId());
                    if (obj instanceof XEditIProject && eventListener != null) {
                        eventListener.onProjectClick(v, (XEditIProject) obj);
                    }
                }
            });
        } else {
            ImageView thumb = (ImageView) holder.getView(R.id.xedit_project_list_local_item_thumb_iv);
            TextView title = (TextView) holder.getView(R.id.xedit_project_list_local_item_title_tv);
            TextView time = (TextView) holder.getView(R.id.xedit_project_list_local_item_time_tv);
            TextView duration = (TextView) holder.getView(R.id.xedit_project_list_local_item_duration_tv);

            thumb.setTag(thumb.getId(), project);


            // The existence of the temporary config file chooses the source of thumbnail, duration
            // and date: if it exists, the temporary thumbnail path is loaded; otherwise the saved
            // thumbnail path is loaded.
            boolean status = new File(project.getProjConfigFileTempPath()).exists();

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontAnimate();
            Glide.with(activity)
                    .asBitmap()
                    .load(status ? project.getProjTempThumbPath() : project.getProjThumbPath())
                    .apply(options)
                    .into(thumb);
            title.setText(project.getProjTitle());
            // The duration is given as frames and formatted by StringUtil.
            duration.setText(StringUtil.parseStringFramesTime(
                    status ? project.getProjTempDuration() : project.getProjMediaDuration()));
            // The change time is formatted as a date by parseTime, which treats it as epoch
            // milliseconds.
            time.setText(parseTime(status ?
                    project.getProjTempLatestChangeTime() :
                    project.getProjLatestChangeTime()));

            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object obj = v.getTag(v.getId());
                    if (obj instanceof XEditIProject && eventListener != null) {
                        eventListener.onProjectClick(v, (XEditIProject) obj);
                    }
                }
            });

            thumb.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Object obj = v.getTag(v.getId());
                    if (obj instanceof XEditIProject) {
                        delProject((XEditIProject) obj);
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    /**
     * Opens the edit dialog for one project; the two callbacks below decide whether the change is
     * applied locally or delegated to the listener.
     */
    private void delProject(XEditIProject project) {
        XEditProjectListEditDialog dialog = new XEditProjectListEditDialog(activity, project);
        dialog.setOnEventListener(new XEditProjectListEditDialog.OnEventListener() {
            @Override
            public void onRenameClick(View v, XEditIProject projectInfo) {
                // Builds a prompt with a text field for the new project name.
                AlertDialog.Builder customizeDialog = new AlertDialog.Builder(activity);
                customizeDialog.setTitle("请输入新的工程名");
                LinearLayout renameLayout = (LinearLayout) activity.getLayoutInflater()
                        .inflate(R.layout.xedit_project_list_edit_rename_layout, null);
                EditText renameText = (EditText) renameLayout.findViewById(R.id.xedit_project_list_edit_new_name_et);
                customizeDialog.setView(renameLayout);
                customizeDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String renameTitle = renameText.getText().toString();
                        // An empty entry closes the dialog with no change; whitespace-only text is
                        // not trimmed and is accepted.
                        if (!renameTitle.isEmpty()) {
                            if (projectInfo instanceof XEditRemoteProject) {
                                if (eventListener != null) {
                                    eventListener.onRemoteProjectRename(
                                            (XEditRemoteProject) projectInfo, renameTitle);
                                }
                            } else {
                                ((XEditLocalProject) projectInfo).setTitle(renameTitle);
                                // Every non-remote project is cast to XEditLocalProject, retitled
                                // and then saved, so the stored project keeps the new name.
                                XEditProjectManager.saveProject(activity, projectInfo);
                                // The row is refreshed by finding the project's current index,
                                // which stays valid even if positions have shifted since binding.
                                int index = list.indexOf(projectInfo);
                                if (index >= 0 && index < list.size()) {
                                    notifyItemChanged(index);
                                }
                            }
                        }
                    }
                });
                // Cancel only dismisses the prompt.
                customizeDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                customizeDialog.create().show();
            }

            @Override
            public void onDeleteClick(View v, XEditIProject project) {
                if (project instanceof XEditRemoteProject) {
                    if (eventListener != null) {
                        eventListener.onRemoteProjectDelete((XEditRemoteProject) project);
                    }
                } else {
                    // The stored project is deleted first, then its row is removed only if it is
                    // still found in the list.
                    XEditProjectManager.delProject(activity, project);
                    int index = list.indexOf(project);
                    if (index >= 0 && index < list.size()) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Rows after the removed one are rebound because their positions shifted;
                        // removing index 2 from five items leaves four and rebinds range (2, 2).
                        notifyItemRangeChanged(index, list.size() - index);
                    }

                }
            }
        });
        dialog.show();
    }

    // 将时间戳格式化为日期
    private String parseTime(long time) {
        // Uses the default time zone, so epoch 0 reads "1970-01-01" only where that zone is UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(time));
    }

    public void setOnEventListener(OnEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public OnEventListener getEventListener() {
        return eventListener;
    }

    /**
     * Only remote rename and delete are reported here; local ones are finished inside the adapter.
     */
    public interface OnEventListener {
        void onProjectClick(View v, XEditIProject project);

        void onRemoteProjectRename(XEditRemoteProject project, String title);

        void onRemoteProjectDelete(XEditRemoteProject project);
    }
}
