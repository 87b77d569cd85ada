/*
 * Shows a bottom review panel for one subject, where the reviewer types a comment, records and
 * replays a voice note, and passes, passes and appoints, or sends the subject back. Pass and
 * send-back both post a SubjectAuditRequest through the lazily created SubjectApi. On success they
 * post EventSjRefresh and finish the host Activity, except pass-and-appoint, which opens
 * SjAppointActivity. Send-back first fetches the allowed states and lets the user pick one in a
 * single-selection SjChoseTaskTypePopu. The recording path, VoiceManager and frame animation are
 * fields shared by the recorder, play and delete handlers.
 */
package com.ds.subject.ui.popu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.core.http.CoreComObserver;
import com.ds.core.utils.CollectionUtil;
import com.ds.core.utils.KeyBoardUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.voicemanger.RecordVoiceButton;
import com.ds.core.voicemanger.VoiceManager;
import com.ds.core.wedget.CustomPopWindow;
import com.ds.core.wedget.TypeChosePop.IfilterPot;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.subject.R;
import com.ds.subject.api.SubjectApi;
import com.ds.subject.api.SubjectAuditRequest;
import com.ds.subject.entity.SjRevokeStateBean;
import com.ds.subject.event.EventSjRefresh;
import com.ds.subject.ui.activity.SjAppointActivity;

import java.util.List;

public class sjReviewPop {
    private Activity context;
    private OnContentListener onContentListener;
    private CustomPopWindow popWindow;
    private ImageView sjIvVoice;
    private TextView sjTvSoundLength;
    private TextView sjTvSoundDelete;
    private LinearLayout sjLlSoundRoot;
    private RecordVoiceButton sjIvRvWebSound;
    private EditText sjIvEtWebText;
    private TextView sjIvTvWebBack;
    private TextView sjIvTvWebAppoint;
    /**
     * Unboxed in initView, so it must not be null. Only the appoint button's visibility depends on
     * it; the pass button always shows.
     */
    private Boolean isShowPassAndAppoint;
    private TextView sjIvTvWebPass;
    private String subjectId;
    private View anchor;

    /**
     * Only stores its arguments. No view exists until show is called.
     */
    public sjReviewPop(Activity context, String subjectId, Boolean isShowPassAndAppoint) {
        this.context = context;
        this.isShowPassAndAppoint = isShowPassAndAppoint;
        this.subjectId = subjectId;
    }

    /**
     * Obtained lazily through VoiceManager.getInstance by whichever voice handler runs first.
     */
    private VoiceManager voiceManager = null;//当前录音
    /**
     * Path of the latest recording. Each new recording replaces it, and the play and delete
     * handlers read it.
     */
    private String voiceFilePath = "";//录音文件路径

    /**
     * Each call inflates a fresh view and builds a new popup at the bottom, full width (-1) and
     * wrapping its content height (-2). anchor is kept so the send-back chooser can be shown from
     * the same place.
     */
    public void show(View anchor) {
        this.anchor = anchor;
        View view = LayoutInflater.from(context).inflate(R.layout.sj_review_popu, null);
        initView(view);
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(-1, -2)
                .create()
                .showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void initView(View view) {
        sjIvVoice = view.findViewById(R.id.sj_iv_voice);
        sjTvSoundLength = view.findViewById(R.id.sj_tv_sound_length);
        sjTvSoundDelete = view.findViewById(R.id.sj_tv_sound_delete);
        sjLlSoundRoot = view.findViewById(R.id.sj_ll_sound_root);
        sjIvRvWebSound = view.findViewById(R.id.sj_iv_rv_web_sound);
        sjIvEtWebText = view.findViewById(R.id.sj_iv_et_web_text);
        sjIvTvWebBack = view.findViewById(R.id.sj_iv_tv_web_back);
        sjIvTvWebPass = view.findViewById(R.id.sj_iv_tv_web_pass);
        sjIvTvWebAppoint = view.findViewById(R.id.sj_iv_tv_web_appoint);
        if (isShowPassAndAppoint) {
            sjIvTvWebAppoint.setVisibility(View.VISIBLE);
        } else {
            sjIvTvWebAppoint.setVisibility(View.GONE);
        }
        sjIvTvWebAppoint.setOnClickListener(v -> passReview(true));
        sjIvTvWebBack.setOnClickListener(v -> backSj());
        sjIvTvWebPass.setOnClickListener(v -> passReview(false));
        sjTvSoundDelete.setOnClickListener(v -> deleteSoundFile());
        sjLlSoundRoot.setOnClickListener(v -> PlaySound());
        // Keeps only the newest recording. The previous file is deleted before this.voiceFilePath
        // (the field) is overwritten with the new path from the recorder, then the sound row
        // appears with the reported length text.
        sjIvRvWebSound.setEnrecordVoiceListener((seconds, recordTime, voiceFilePath) -> {
            //删除上次的录音缓存
            if (voiceManager == null) {
                voiceManager = VoiceManager.getInstance(context);
            }
            voiceManager.deleteVoide(this.voiceFilePath);
            sjLlSoundRoot.setVisibility(View.VISIBLE);
            this.voiceFilePath = voiceFilePath;
            sjTvSoundLength.setText(recordTime);
        });
    }

    /**
     * 删除声音文件
     */
    private void deleteSoundFile() {
        // There is nothing to delete until a recording exists.
        if (TextUtils.isEmpty(voiceFilePath)) {
            return;
        }
        if (voiceManager == null) {
            voiceManager = VoiceManager.getInstance(context);
        }
        // The toast depends on the delete result, but the sound row is hidden either way.
        if (voiceManager.deleteVoide(voiceFilePath)) {
            ToastUtil.showToast(context, "删除成功");
        }
        sjLlSoundRoot.setVisibility(View.GONE);
    }

    /**
     * 通过
     */
    private void passReview(boolean isAppoint) {
        // A pass sends is_approved true with status 0. The send-back request instead sends false
        // and the chosen state's key.
        SubjectAuditRequest subjectAuditRequest = new SubjectAuditRequest();
        subjectAuditRequest.setComment(sjIvEtWebText.getText().toString());
        subjectAuditRequest.setIs_approved(true);
        subjectAuditRequest.setStatus(0);
        subjectAuditRequest.setComment(sjIvEtWebText.getText().toString());
        getApi().subjectAudit(subjectAuditRequest,subjectId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        ToastUtil.showToast(context, "通过成功");
                        RxBus.getInstance().post(new EventSjRefresh());
                        // Pass-and-appoint keeps the host Activity alive: it closes only this
                        // popup and opens SjAppointActivity with the subject id. A plain pass
                        // finishes the host.
                        if (isAppoint) {
                            Intent intentAppoint = new Intent(context, SjAppointActivity.class);
                            intentAppoint.putExtra("subjectId",subjectId);
                            context.startActivity(intentAppoint);
                            popWindow.dissmiss();
                        } else {
                            context.finish();
                        }
                    }
                });
    }

    /**
     * 回退选题
     */
    private void backSj() {
        // Asks the server which states the subject can be returned to. An empty list ends with a
        // toast and no chooser.
        getApi().getCancelSubjectState(subjectId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<SjRevokeStateBean>>() {
                    @Override
                    protected void onSuccess(List<SjRevokeStateBean> data) {
                        if (CollectionUtil.isEmpty(data)) {
                            ToastUtil.showToast(context, "无可退回状态");
                            return;
                        } else {
                            showBackStateChosePopu(data);
                        }
                    }
                });
    }

    /**
     * 选择退回选题状态
     */
    private void showBackStateChosePopu(List<SjRevokeStateBean> data) {
        // Hides the keyboard first so it does not cover the bottom chooser.
        KeyBoardUtil.closeKeyBoard(context, sjIvEtWebText);
        SjChoseTaskTypePopu<SjRevokeStateBean> subjectCategorPopu
                = new SjChoseTaskTypePopu<>(context, data, new SjChoseTaskTypePopu.OnSelectedListener() {
            @Override
            public <T extends IfilterPot> void onSelectedListener(List<T> tags) {
                // The chooser runs in single mode, so a report carries just the tapped item.
                if (CollectionUtil.isEmpty(tags)) {
                    return;
                }
                SubjectAuditRequest subjectAuditRequest = new SubjectAuditRequest();
                subjectAuditRequest.setComment(sjIvEtWebText.getText().toString());
                subjectAuditRequest.setIs_approved(false);
                // The picked state's key is sent as the request status.
                subjectAuditRequest.setStatus((int)tags.get(0).getKey());
                subjectAuditRequest.setComment(sjIvEtWebText.getText().toString());
                getApi().subjectAudit(subjectAuditRequest,subjectId)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new CoreComObserver<String>() {
                            @Override
                            protected void onSuccess(String data) {
                                ToastUtil.showToast(context, "退回成功");
                                RxBus.getInstance().post(new EventSjRefresh());
                                context.finish();
                            }
                        });
            }
        });

        subjectCategorPopu.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private SubjectApi api;

    /**
     * Created on first use and cached for later requests.
     */
    private SubjectApi getApi() {
        if (api == null) {
            api = RxHttpUtils.createApi(SubjectApi.class);
        }
        return api;
    }

    /**
     * 播放声音
     */
    private void PlaySound() {
        // Without a recording, the play-fail string is shown instead.
        if (TextUtils.isEmpty(voiceFilePath)) {
            ToastUtil.showToast(context, context.getResources().getString(R.string.sj_sound_play_fail));
            return;
        }
        if (voiceManager == null) {
            voiceManager = VoiceManager.getInstance(context);
        }
        // Returns any running animation to frame 0 before deciding. A tap during playback
        // therefore stops it and leaves the icon at rest.
        if (voiceAnimation != null) {
            voiceAnimation.stop();
            voiceAnimation.selectDrawable(0);
        }
        if (voiceManager.isPlaying()) {
            voiceManager.stopPlay();
        } else {
            voiceManager.stopPlay();
            //播放框架动画播放
            voiceAnimation = (AnimationDrawable) sjIvVoice.getBackground();
            voiceAnimation.start();
            // Only playFinish acts; the other callbacks are empty.
            voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack() {
                @Override
                public void playStart() {

                }

                @Override
                public void playDoing(long seconds, String recordTime) {

                }

                @Override
                public void playPause() {

                }

                @Override
                public void playFinish() {//播放完毕
                    if (voiceAnimation != null) {
                        voiceAnimation.stop();
                        voiceAnimation.selectDrawable(0);
                    }
                }

                @Override
                public void voiceTotalLength(long seconds, String recordTime) {

                }

            });
            voiceManager.startPlay(voiceFilePath);
        }
    }

    private AnimationDrawable voiceAnimation;

    public interface OnContentListener {
        void onContentSend(String content);
    }

    /**
     * Stops playback and resets the animation to its first frame. It neither dismisses the popup
     * nor deletes the recording.
     */
    public void destroy() {
        if (voiceManager != null && voiceManager.isPlaying()) {
            voiceManager.stopPlay();
        }
        if (voiceAnimation != null) {
            voiceAnimation.stop();
            voiceAnimation.selectDrawable(0);
        }
    }
}
