/*
 * Binds download task rows to a shared EasyDownloadManager, rendering each EasyTaskEntity's name,
 * source, type icon, size, progress and status, and turning taps on the operation icon into queue,
 * pause, resume or cancel calls. Each bind looks up or creates the manager's EasyDownloadTask for
 * the row's taskId and attaches a listener that redraws the same holder as the task reports
 * progress. Because holders are recycled, the item view is tagged with the taskId, and every
 * callback checks that tag before touching the row. When a task finishes, its download time is
 * persisted, the task is cancelled in the manager, OnItemFinishListenter receives the row
 * position, and the saved path is registered with the media store.
 */
package com.ds.material.ui.adapter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ds.core.basedb.EasyTaskEntity;
import com.ds.core.utils.FileSizeUtil;
import com.ds.material.R;
import com.ds.material.download.EasyDaoManager;
import com.ds.material.download.download.EasyDownloadManager;
import com.ds.material.download.download.EasyDownloadTask;
import com.ds.material.download.download.EasyDownloadTaskListener;
import com.ds.material.utils.MaterialUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class DownloadAdapter extends BaseQuickAdapter<EasyTaskEntity, BaseViewHolder> {
    /**
     * Shared manager instance, fetched once in the constructor and used for every task lookup and
     * state change in this adapter.
     */
    private EasyDownloadManager mDownloadManger;
    /**
     * Optional callback told the adapter position of a row whose download has just finished; stays
     * null until setOnItemFinishListenter is called.
     */
    private OnItemFinishListenter finishListenter;

    public void setOnItemFinishListenter(OnItemFinishListenter finishListenter) {
        this.finishListenter = finishListenter;
    }


    public DownloadAdapter(int layoutResId, List<EasyTaskEntity> data) {
        super(layoutResId, data);

        mDownloadManger = EasyDownloadManager.getInstance();
    }

    @Override
    protected void convert(final BaseViewHolder holder, final EasyTaskEntity item) {

        // BaseViewHolder.setGone(id, false) hides the view, so upload_list_ll is hidden only for
        // status 9 and shown for every other status.
        if (item.getTaskStatus() == 9) {
            holder.setGone(R.id.upload_list_ll, false);
        } else {
            holder.setGone(R.id.upload_list_ll, true);
        }

        // The taskId tag is what the listener callbacks compare against, so a recycled holder
        // ignores events from the task it used to show.
        holder.itemView.setTag(item.getTaskId());
        holder.setText(R.id.upload_list_name, item.getSaveFileName()); //任务名
        holder.setText(R.id.upload_list_source, item.getMaterialSource());
        if (item.getMaterialType() == 1) {
            holder.setImageResource(R.id.upload_list_img, R.mipmap.picture);//图片
        } else if (item.getMaterialType() == 2) {
            holder.setImageResource(R.id.upload_list_img, R.mipmap.video);//视频
        } else if (item.getMaterialType() == 3) {
            holder.setImageResource(R.id.upload_list_img, R.mipmap.music);//音频
        } else if (item.getMaterialType() == 4) {
            holder.setImageResource(R.id.upload_list_img, R.mipmap.other);//其他
        } else if (item.getMaterialType() == 5) {
            holder.setImageResource(R.id.upload_list_img, R.mipmap.nle);//剪辑工程
        } else if (item.getMaterialType() == -1) {
            holder.setImageResource(R.id.upload_list_img, R.mipmap.folder);//文件夹
        } else {
            holder.setImageResource(R.id.upload_list_img, R.mipmap.other);//其他
        }
        if (item.getMaterialSize() > 0) {
            holder.setText(R.id.upload_list_size, FileSizeUtil.FormetFileSize(item.getMaterialSize()));//文件大小
        } else {
            holder.setText(R.id.upload_list_size, "");//文件大小
        }
        // getPercent returns a whole-number string, so parseInt below gets a plain integer, for
        // example 512 of 1024 bytes gives "50", and a total of 0 gives "0".
        String percent = getPercent(item.getCompletedSize(), item.getTotalSize());
        ProgressBar progressBar = holder.getView(R.id.upload_list_progress);
        ImageView img = holder.getView(R.id.upload_list_operation);
        TextView textView = holder.getView(R.id.upload_list_style);
        progressBar.setProgress(Integer.parseInt(percent));
        Log.d("TAG", "" + percent);

        // Statuses 0, 1 and 2 all display as waiting, 6 and 8 both display as failed, and status 5
        // or any unlisted value leaves the label, icon and progress bar as a previous binding set
        // them.
        switch (item.getTaskStatus()) {
            case 0:
                holder.setText(R.id.upload_list_style, "正在等待");
                img.setImageResource(R.mipmap.cs_dd);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
                progressBar.setVisibility(View.GONE);

                break;
            case 1:
                holder.setText(R.id.upload_list_style, "正在等待");
                img.setImageResource(R.mipmap.cs_dd);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
                progressBar.setVisibility(View.GONE);

                break;
            case 2:
                holder.setText(R.id.upload_list_style, "正在等待");
                img.setImageResource(R.mipmap.cs_dd);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
                progressBar.setVisibility(View.GONE);

                break;
            case 3:
                holder.setText(R.id.upload_list_style, "正在下载");
                img.setImageResource(R.mipmap.cs_upload);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
                progressBar.setVisibility(View.VISIBLE);

                break;
            case 4:
                holder.setText(R.id.upload_list_style, "暂停下载");
                img.setImageResource(R.mipmap.cs_stop);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
                progressBar.setVisibility(View.VISIBLE);

                break;
            case 6:
                holder.setText(R.id.upload_list_style, "下载失败");
                img.setImageResource(R.mipmap.cs_retry);
                textView.setTextColor(Color.parseColor("#F64D65"));
                progressBar.setVisibility(View.GONE);
                break;
            case 8:
                holder.setText(R.id.upload_list_style, "下载失败");
                img.setImageResource(R.mipmap.cs_retry);
                textView.setTextColor(Color.parseColor("#F64D65"));
                progressBar.setVisibility(View.GONE);

                break;
            case 9:
                holder.setText(R.id.upload_list_style, "下载成功");
                img.setImageResource(R.mipmap.cs_upload);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_999));

                break;
        }

        final String taskId = item.getTaskId();
        // Reuses the manager's task for this id so an ongoing download keeps its progress; a row
        // seen for the first time gets a new task that holds only the taskId.
        EasyDownloadTask task = mDownloadManger.getTask(taskId);
        //初始化界面上任务的状态
        if (task == null) {
            task = new EasyDownloadTask(new EasyTaskEntity.Builder().taskId(taskId).build());
            // The listener is attached before addTask so that callbacks fired while the task is
            // being queued already update this row.
            responseUIListener(task, holder);
            mDownloadManger.addTask(task);

        } else {
            responseUIListener(task, holder);
            // For rows not under audit, a status-4 item is paused again in the manager, and any
            // status except the failed ones (6 and 8) is re-added; failed tasks stay idle until
            // the user taps retry.
            if (!item.getIsAudit()) {//暂停时 看是否需要刷新状态
                if (item.getTaskStatus() == 4) {
                    mDownloadManger.pauseTask(task);
                } else if (item.getTaskStatus() != 6 && item.getTaskStatus() != 8) {
                    mDownloadManger.addTask(task);
                }
            } else {
                // Audit rows override the text, icon and progress visibility set by the status
                // switch above with a waiting-for-audit look.
                holder.setText(R.id.upload_list_style, "等待审核");
                img.setImageResource(R.mipmap.cs_dd);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
                progressBar.setVisibility(View.GONE);

            }

        }

        // Copied into a final local so the anonymous click listener can capture the task chosen in
        // the if/else above.
        final EasyDownloadTask finalTask = task;

        holder.getView(R.id.upload_list_operation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps on rows under audit are ignored, so their tasks can't be paused, resumed or
                // requeued from here.
                if (item.getIsAudit()) {//正在审核的暂停不了
                    return;
                }

                // The status is read when the tap happens, not when the row was bound, so the
                // action matches the entity's current state: waiting or active tasks are paused, a
                // paused one is resumed, a failed or status 0/5 one is queued again, and a
                // finished one is cancelled.
                switch (finalTask.getTaskEntity().getTaskStatus()) {
                    case 0:
                        mDownloadManger.addTask(finalTask);
                        break;
                    case 1:
                        mDownloadManger.pauseTask(finalTask);
                        break;
                    case 2:
                        mDownloadManger.pauseTask(finalTask);
                        break;
                    case 3:
                        mDownloadManger.pauseTask(finalTask);
                        break;
                    case 4:
                        mDownloadManger.resumeTask(finalTask);
                        break;
                    case 5:
                        mDownloadManger.addTask(finalTask);
                        break;
                    case 6:
                    case 8:
                        mDownloadManger.addTask(finalTask);
                        break;
                    case 9:
                        mDownloadManger.cancelTask(finalTask);
                        break;
                }
            }
        });


    }


    /**
     * 设置监听，控制ui
     */
    private void responseUIListener(final EasyDownloadTask task, final BaseViewHolder holder) {
        // Callbacks read progress and ids from this entity, not from the row's list item, so sizes
        // come from the manager's copy of the task.
        final EasyTaskEntity taskEntity = task.getTaskEntity();
        final ImageView imageView = holder.getView(R.id.upload_list_operation);
        final TextView textView = holder.getView(R.id.upload_list_style);

        // One-element array used as a mutable holder captured by the anonymous listener; it
        // remembers the highest percent shown so far for this binding.
        final int[] progress = {0};
        task.setDownloadTaskListener(new EasyDownloadTaskListener() {
            @Override
            public void onQueue(EasyDownloadTask downloadTask) {
                // Skip the update when the holder has been rebound to another task, otherwise a
                // stale task would overwrite someone else's row.
                if (holder.itemView.getTag().equals(taskEntity.getTaskId())) {
                    holder.setText(R.id.upload_list_style, "正在等待");
                    imageView.setImageResource(R.mipmap.cs_dd);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
                }


            }

            @Override
            public void onConnecting(EasyDownloadTask downloadTask) {
                if (holder.itemView.getTag().equals(taskEntity.getTaskId())) {
                    holder.setText(R.id.upload_list_style, "正在等待");
                    imageView.setImageResource(R.mipmap.cs_dd);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
                }

            }

            @Override
            public void onDownloading(EasyDownloadTask downloadTask) {
                if (holder.itemView.getTag().equals(taskEntity.getTaskId())) {
                    holder.setText(R.id.upload_list_style, "暂停下载");
                    imageView.setImageResource(R.mipmap.cs_stop);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
                    final ProgressBar progressBar = holder.getView(R.id.upload_list_progress);
                    //当前进度是否小于上一个，如果小于就拿上一个的进度，否则是当前算出来的进度
                    int percent = Integer.parseInt(getPercent(taskEntity.getCompletedSize(), taskEntity.getTotalSize()));
                    if (percent < progress[0]) {
                        progressBar.setProgress(progress[0]);
                    } else {
                        progressBar.setProgress(Integer.parseInt(getPercent(taskEntity.getCompletedSize(), taskEntity.getTotalSize())));
                        progress[0] = Integer.parseInt(getPercent(taskEntity.getCompletedSize(), taskEntity.getTotalSize()));
                    }
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPause(EasyDownloadTask downloadTask) {
                if (holder.itemView.getTag().equals(taskEntity.getTaskId())) {
                    holder.setText(R.id.upload_list_style, "继续下载");
                    imageView.setImageResource(R.mipmap.cs_dd);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
                }

            }

            @Override
            public void onCancel(EasyDownloadTask downloadTask) {

                if (holder.itemView.getTag().equals(taskEntity.getTaskId())) {
                    holder.setText(R.id.upload_list_style, "开始下载");
                    imageView.setImageResource(R.mipmap.cs_dd);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
                }
            }

            @Override
            public void onFinish(EasyDownloadTask downloadTask) {

                if (holder.itemView.getTag().equals(taskEntity.getTaskId())) {
                    // Stamps the finish time and writes the entity back through EasyDaoManager
                    // before the row changes, so the completed list can read the download time.
                    taskEntity.setDownloadTime(MaterialUtil.getNewData());//设置下载时间
                    EasyDaoManager.instance().update(taskEntity);

                    holder.setText(R.id.upload_list_style, "下载完成");
                    // Once finished, the task is cancelled in the manager so later binds no longer
                    // drive it as an active download.
                    mDownloadManger.cancelTask(task);
                    if (finishListenter != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is
                        // no longer attached to a position, so the receiver should check for that.
                        finishListenter.getPosition(holder.getAdapterPosition());
                    }

                    //更新相册
                    updataMedia(mContext, task.getSaveFile().getPath());

                }
            }

            @Override
            public void onError(EasyDownloadTask downloadTask, int errorCode) {
                if (holder.itemView.getTag().equals(taskEntity.getTaskId())) {
                    holder.setText(R.id.upload_list_style, "下载失败");
                    imageView.setImageResource(R.mipmap.cs_retry);
                    textView.setTextColor(Color.parseColor("#F64D65"));
                }
            }

        });
    }

    /**
     * Returns completed/total as a percent rounded to a whole number by DecimalFormat's default
     * half-even rounding, for example 1 of 3 gives "33" and 2 of 3 gives "67"; a total of zero or
     * less returns "0", so there is no division by zero.
     */
    private String getPercent(long inCompletedSize, long totalSize) {
        String result = "0";
        if (totalSize > 0) {
            DecimalFormat format = new DecimalFormat("0");
            result = format.format((((double) inCompletedSize) / totalSize) * 100);
        }
        return result;
    }


    //更新媒体库
    private void updataMedia(Context context, String path) {
        // Null or empty paths return early, before any media store row is written or any broadcast
        // is sent.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        ContentValues values = new ContentValues();
        // Inserts an images row whose DATA column is the path and whose MIME type is always
        // image/jpeg, whatever the downloaded file type is, then broadcasts a scan request for the
        // same file.
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = context.getContentResolver();
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        context.sendBroadcast(intent);
    }


    /**
     * Implemented by the screen that owns the list; getPosition receives the adapter position of
     * the row whose download has just finished.
     */
    public interface OnItemFinishListenter {
        void getPosition(int position);
    }
}
