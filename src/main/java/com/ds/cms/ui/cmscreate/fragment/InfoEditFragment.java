/*
 * A form edits a content item's metadata: columns, author, cover thumbnails, publish window, media
 * storage category and source. It then sends the item to CmsEditPresenter for saving, submitting,
 * publishing, review or deletion. Arguments supply a CmsDetailBean that every handler edits in
 * place. initView wires the listeners, and loadData then fills the views and sets isInitData, so
 * only later cover-mode changes wipe the chosen covers. Column, cover and author choices come back
 * from other screens through onActivityResult and an RxBus UserDataBean event. Each action button
 * calls checkValid before calling the presenter.
 */
package com.ds.cms.ui.cmscreate.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePopupWindow;
import com.ds.cms.R;
import com.ds.cms.R2;
import com.ds.cms.business.CmsColumnManager;
import com.ds.cms.business.MediaCategoryManager;
import com.ds.cms.entity.CmsBodyComponentsDetailsBean;
import com.ds.cms.entity.CmsDetailBean;
import com.ds.cms.entity.CmsUpload;
import com.ds.cms.entity.MediaCategoryBean;
import com.ds.cms.entity.ThumbnailBean;
import com.ds.cms.entity.UserDataBean;
import com.ds.cms.event.CmsStateChangeEvent;
import com.ds.cms.ui.cmscreate.activity.ColumnSelectActivity;
import com.ds.cms.ui.cmscreate.activity.DefaultCreateActivity;
import com.ds.cms.ui.cmscreate.activity.ThumbnailsSelectActivity;
import com.ds.cms.ui.cmscreate.adapter.CoversAdapter;
import com.ds.cms.ui.cmscreate.contract.CmsEditContract;
import com.ds.cms.ui.cmscreate.presenter.CmsEditPresenter;
import com.ds.cms.upload.UploadIntentUtil;
import com.ds.cms.widgets.AbsTextWatcher;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.base.fragment.BaseFragment;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.utils.CommonUtils;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.DisplayUtil;
import com.ds.core.utils.RxBus;
import com.ds.core.utils.ToastUtil;
import com.ds.core.wedget.MeritsTimePickPop;
import com.ds.core.wedget.RatioImageView;
import com.ds.core.wedget.columnselectpopwindow.ColumnSelectedPopupWindow;
import com.ds.core.wedget.columnselectpopwindow.IColumnModel;
import com.ds.core.wedget.dialog.ConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the edit contract's View side: the presenter decides which bottom buttons appear and
 * reports each operation's result through the callbacks below.
 */
public class InfoEditFragment  extends BaseFragment implements CmsEditContract .View {
    private static final String TAG = InfoEditFragment.class.getSimpleName();
    @BindView(R2.id.edit_source)
    EditText editSource;
    @BindView(R2.id.text_column_hint)
    TextView textColumnHint;
    @BindView(R2.id.text_column)
    TextView textColumn;
    @BindView(R2.id.text_author)
    TextView textAuthor;
    @BindView(R2.id.text_thumbnail_hint)
    TextView textThumbnailHint;
    @BindView(R2.id.recycler_thumbnail)
    RecyclerView recyclerThumbnail;
    @BindView(R2.id.text_media_location)
    TextView textMediaLocation;
    @BindView(R2.id.text_online_hint)
    TextView textOnlineHint;
    @BindView(R2.id.text_online)
    TextView textOnline;
    @BindView(R2.id.radio_single)
    RadioButton radioSingle;
    @BindView(R2.id.radio_big)
    RadioButton radioBig;
    @BindView(R2.id.radio_multi)
    RadioButton radioMulti;
    @BindView(R2.id.radio_none)
    RadioButton radioNone;
    @BindView(R2.id.group_thumbnail)
    RadioGroup groupThumbnail;
    @BindView(R2.id.cms_tv_detail_btm_save_local)
    TextView cmsTvDetailBtmSaveLocal;
    @BindView(R2.id.cms_tv_detail_btm_save_server)
    TextView cmsTvDetailBtmSaveServer;
    @BindView(R2.id.cms_tv_detail_btm_delete)
    TextView cmsTvDetailBtmDelete;
    @BindView(R2.id.cms_tv_detail_btm_submit)
    TextView cmsTvDetailBtmSubmit;
    @BindView(R2.id.cms_tv_detail_btm_publish)
    TextView cmsTvDetailBtmPublish;
    @BindView(R2.id.cms_tv_detail_btm_pass)
    TextView cmsTvDetailBtmPass;
    @BindView(R2.id.cms_tv_detail_btm_nopass)
    TextView cmsTvDetailBtmNopass;
    @BindView(R2.id.cms_detail_btm)
    LinearLayout cmsDetailBtm;

    /**
     * The item being edited, shared by every handler and mutated in place; later code assumes it
     * is non-null.
     */
    private CmsDetailBean content;
    private CoversAdapter coversAdapter;
    /**
     * Exact number of covers the current list mode requires (1 for single or big, 3 for multi, 0
     * for none); it also caps the picker and controls whether the add tile shows.
     */
    private int coversSizeFlag = 1;
    private MeritsTimePickPop timePickPop;
    private RatioImageView footerView;
    private Disposable userDisposable;
    private CmsEditPresenter editPresenter;
    private ColumnSelectedPopupWindow categoryPop;
    private List<MediaCategoryBean> categoryBeans;
    /**
     * Stays false while setContentData restores saved state, so the radio listener does not clear
     * covers that are being loaded.
     */
    private boolean isInitData;
    private GenerateOtherMould otherMould;

    /**
     * Both values go into the argument bundle as Serializable so they survive fragment
     * re-creation; initView reads them back.
     */
    public static InfoEditFragment newInstance(CmsDetailBean content, GenerateOtherMould otherMould) {
        Bundle args = new Bundle();
        args.putSerializable("content", content);
        args.putSerializable("otherMould", otherMould);
        InfoEditFragment fragment = new InfoEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.info_edit_fragment;
    }

    /**
     * Precondition: the "content" argument must be present, because the otherMould fallback and
     * every listener dereference it. The presenter is built before checkPermission runs, and
     * checkPermission then drives showBtmBtn.
     */
    @Override
    protected void initView() {
        if (getArguments() != null) {
            content = (CmsDetailBean) getArguments().get("content");
            otherMould = (GenerateOtherMould) getArguments().getSerializable("otherMould");
            if (otherMould == null) {
                otherMould = content.getOtherMould();
            }
        }
        editPresenter = new CmsEditPresenter(getActivity(), otherMould, this);
        initText();

        // Writes every keystroke straight into the bean, so no separate read step is needed before
        // saving.
        editSource.addTextChangedListener((AbsTextWatcher) s -> content.setSource(s.toString()));

        recyclerThumbnail.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        coversAdapter = new CoversAdapter();
        // The add tile flows as the last grid cell after the covers, not in a row of its own.
        coversAdapter.setFooterViewAsFlow(true);
        createFooterView();
        coversAdapter.setFooterView(footerView);
        // Removing a cover also drops every pending upload entry whose URL matches it, so a
        // discarded local image is not uploaded later. The add tile then reappears once fewer
        // covers remain than the mode requires.
        coversAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.image_cancel) {
                ThumbnailBean thumbnailBean = coversAdapter.getItem(position);
                if (CommonUtils.isValidList(content.getUploadData().thumbnails)) {
                    Iterator<CmsUpload.MediaData> iterator = content.getUploadData().thumbnails.iterator();
                    while (iterator.hasNext()) {
                        CmsUpload.MediaData next = iterator.next();
                        if (TextUtils.equals(next.url, thumbnailBean.getUrl())) {
                            iterator.remove();
                        }
                    }
                }
                coversAdapter.remove(position);
                setFooterViewVisible(coversAdapter.getData().size() < coversSizeFlag);
            }
        });
        recyclerThumbnail.setAdapter(coversAdapter);

        // Maps each radio to a list mode and required cover count. Once data is loaded, any change
        // wipes the bean's thumbnails, the adapter and pending thumbnail uploads, because covers
        // picked for one mode may not suit another.
        groupThumbnail.setOnCheckedChangeListener((group, checkedId) -> {
            int list_item_mode = 0;
            if (checkedId == R.id.radio_single) {
                list_item_mode = 1;
                coversSizeFlag = 1;
            } else if (checkedId == R.id.radio_big) {
                list_item_mode = 2;
                coversSizeFlag = 1;
            } else if (checkedId == R.id.radio_multi) {
                list_item_mode = 3;
                coversSizeFlag = 3;
            } else if (checkedId == R.id.radio_none) {
                list_item_mode = 0;
                coversSizeFlag = 0;
            }
            if (isInitData) {
                content.setList_item_mode(list_item_mode);
                content.setThumbnails(new ArrayList<>());
                coversAdapter.getData().clear();
                coversAdapter.notifyDataSetChanged();
                content.getUploadData().thumbnails.clear();
            }
            // Shows the add tile for every mode except none. During setContentData, setThumbnails
            // runs afterwards and resets this from the actual cover count.
            setFooterViewVisible(checkedId != R.id.radio_none);
        });
        initUserSelectRegister();
        editPresenter.checkPermission(content);
    }

    /**
     * Each call reveals at most one button and never hides others, so the presenter calls it once
     * per allowed action. Any id outside 0–6 leaves count at 0 and hides the whole bar, including
     * buttons shown by earlier calls.
     */
    @Override
    public void showBtmBtn(int bottomBtnId) {
        int count = 0;
        switch (bottomBtnId) {
            case 0:
                cmsTvDetailBtmSaveLocal.setVisibility(View.VISIBLE);
                count++;
                break;
            case 1:
                cmsTvDetailBtmSaveServer.setVisibility(View.VISIBLE);
                count++;
                break;
            case 2:
                cmsTvDetailBtmDelete.setVisibility(View.VISIBLE);
                count++;
                break;
            case 3:
                cmsTvDetailBtmSubmit.setVisibility(View.VISIBLE);
                count++;
                break;
            case 4:
                cmsTvDetailBtmPublish.setVisibility(View.VISIBLE);
                count++;
                break;
            case 5:
                cmsTvDetailBtmPass.setVisibility(View.VISIBLE);
                count++;
                break;
            case 6:
                cmsTvDetailBtmNopass.setVisibility(View.VISIBLE);
                count++;
                break;
        }
        if (count == 0) {
            cmsDetailBtm.setVisibility(View.GONE);
        } else {
            cmsDetailBtm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDeleteSucceed() {
        // The numeric codes passed to toastAndFinish are posted on RxBus as CmsStateChangeEvent so
        // other screens can react to the state change.
        toastAndFinish("删除成功", CmsStateChangeEvent.DELETE);
    }

    /**
     * Unlike the other success paths, a local save keeps the screen open and tells a hosting
     * DefaultCreateActivity about it.
     */
    @Override
    public void onSaveLocalSucceed() {
        ToastUtil.showToast(getActivity(), "保存到本地成功");
        RxBus.getInstance().post(new CmsStateChangeEvent(CmsStateChangeEvent.SAVE));
        if (getActivity() instanceof DefaultCreateActivity) {
            ((DefaultCreateActivity) getActivity()).notifyLocalSaveSucceed();
        }
    }

    @Override
    public void onSaveServerSucceed() {
        toastAndFinish("保存到服务器成功", CmsStateChangeEvent.SAVE);
    }

    @Override
    public void onSubmitSucceed() {
        toastAndFinish("提交成功", CmsStateChangeEvent.SUBMIT);
    }

    @Override
    public void onPublishSucceed() {
        toastAndFinish("发布成功", CmsStateChangeEvent.PUBLISH);
    }

    @Override
    public void onPassSucceed() {
        toastAndFinish("通过成功", CmsStateChangeEvent.PASS);
    }

    @Override
    public void onRejectSucceed() {
        toastAndFinish("驳回成功", CmsStateChangeEvent.NOPASS);
    }

    @Override
    public void onFailed(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    /**
     * Hands only the item id to the upload helper and closes this screen.
     */
    @Override
    public void navigationUpload(CmsDetailBean content) {
        UploadIntentUtil.setSQData(getActivity(), content.getId());
        getActivity().finish();
    }

    /**
     * The event is posted before finish so listeners hear of the change while this activity is
     * closing.
     */
    private void toastAndFinish(String message, int state) {
        ToastUtil.showToast(getActivity(), message);
        RxBus.getInstance().post(new CmsStateChangeEvent(state));
        getActivity().finish();
    }

    /**
     * Builds the add-cover tile at one third of the screen width minus 48 dp, with a 16:9 height.
     * For example, a 1080 px screen where 48 dp converts to 144 px gives (1080 − 144) / 3 = 312 px
     * wide.
     */
    private void createFooterView() {
        footerView = new RatioImageView(getActivity());
        int width = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dip2px(getActivity(), 48.0F);
        width /= 3;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        int margin = DisplayUtil.dip2px(getActivity(), 3.0F);
        params.setMargins(margin, margin, margin, margin);
        footerView.setLayoutParams(params);
        footerView.setScaleType(ImageView.ScaleType.FIT_XY);
        footerView.setRatioType(RatioImageView.TYPE_WIDTH);
        footerView.setTypeWidth(16);
        footerView.setRatioHeight(9);
        footerView.setImageResource(R.mipmap.ic_draft_add_file);
        // Opens the cover picker with the number of covers still needed as its limit and the images
        // found in the article body as choices. The result returns under request code 1002.
        footerView.setOnClickListener(view -> {
            startActivityForResult(new Intent(getActivity(), ThumbnailsSelectActivity.class)
                            .putExtra("ThumbnailsSelectActivity_MAX_COUNT",
                                    coversSizeFlag - coversAdapter.getData().size())
                            .putParcelableArrayListExtra("ThumbnailsSelectActivity_body_thumbnails",
                            getBodyThumbnails()),
                    ThumbnailsSelectActivity.REQUEST_CODE);
        });
    }

    /**
     * Pulls image URLs out of the article body's HTML with a case-insensitive regex on the
     * double-quoted src attribute. An empty or null body gives an empty list.
     */
    private ArrayList<ThumbnailBean> getBodyThumbnails() {
        ArrayList<ThumbnailBean> picPaths = new ArrayList<>();
        if (!TextUtils.isEmpty(content.getBody())) {
            final String regSrc = "<img src=(\"[^\"]*)\"";
            final Pattern pattern = Pattern.compile(regSrc, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(content.getBody());
            while (matcher.find()) {
                // The pattern has one group, so the array holds only group 0, the whole match such
                // as `<img src="a.jpg"`.
                int count = matcher.groupCount();
                final String[] groups = new String[count];
                for (int i = 0; i < count; i++) {
                    groups[i] = matcher.group(i);
                }
                if (count > 0) {
                    String group0 = groups[0];
                    // Drops the closing quote and keeps the text after the last remaining quote.
                    // The match `<img src="a.jpg"` becomes `<img src="a.jpg` and then `a.jpg`.
                    String substring = group0.substring(0, group0.length() - 1);
                    String picPath = substring.substring(substring.lastIndexOf("\"") + 1);
                    ThumbnailBean bean = new ThumbnailBean();
                    bean.setUrl(picPath);
                    picPaths.add(bean);
                }
            }
        }
        return picPaths;
    }

    private void setFooterViewVisible(boolean visible) {
        footerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the views first so the category request does not delay the form.
     */
    @Override
    protected void loadData() {
        setContentData();
        getMediaCategories();
    }

    /**
     * Restores saved state into the views. isInitData is set last, so the radio checks made here
     * leave the stored covers alone.
     */
    private void setContentData() {
        if (content != null) {
            // The primary column id comes first and linked columns follow, matching the order
            // onActivityResult expects when it splits a column selection.
            List<Long> columns = new ArrayList<>();
            columns.add(content.getColumn_id());
            if (CommonUtils.isValidList(content.getLink_column_ids())) {
                columns.addAll(content.getLink_column_ids());
            }
            setColumnText(columns);
            // Checks the radio for the saved mode and trims extra stored covers to that mode's
            // limit. A multi item with 5 covers keeps the first 3, and mode 0 drops them all.
            switch (content.getList_item_mode()) {
                case 0:
                    groupThumbnail.check(R.id.radio_none);
                    content.setThumbnails(null);
                    break;
                case 1:
                    groupThumbnail.check(R.id.radio_single);
                    if (content.getThumbnails() != null && content.getThumbnails().size() > 1) {
                        content.setThumbnails(content.getThumbnails().subList(0, 1));
                    }
                    break;
                case 2:
                    groupThumbnail.check(R.id.radio_big);
                    if (content.getThumbnails() != null && content.getThumbnails().size() > 1) {
                        content.setThumbnails(content.getThumbnails().subList(0, 1));
                    }
                    break;
                case 3:
                    groupThumbnail.check(R.id.radio_multi);
                    if (content.getThumbnails() != null && content.getThumbnails().size() > 3) {
                        content.setThumbnails(content.getThumbnails().subList(0, 3));
                    }
                    break;
            }
            setThumbnails(content.getThumbnails());


            editSource.setText(content.getSource());
            textAuthor.setText(content.getAuthor_nickname());
            setOnlineText(content.getPublish_start_time(), content.getPublish_stop_time());
            // Only a previously chosen storage category is shown; otherwise the field keeps its
            // layout text.
            if (content.getUploadData().mediaCategory != null) {
                textMediaLocation.setText(content.getUploadData().mediaCategory.getName());
            }
        }
        isInitData = true;
    }

    /**
     * Shows the publish window as "start > end" from the two stored times.
     */
    private void setOnlineText(Long startTime, Long endTime) {
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append(DateUtil.convertToString(startTime))
                .append(" > ").append(DateUtil.convertToString(endTime));
        textOnline.setText(timeBuilder.toString());

    }

    /**
     * Caches the media categories when they arrive; until then the location picker shows a failure
     * toast instead of opening.
     */
    private void getMediaCategories() {
        MediaCategoryManager.getInstance().getCategories().subscribe(mediaCategoryBeans ->
                categoryBeans = mediaCategoryBeans);
    }

    /**
     * One handler routes all field and bottom-bar clicks by view id; every action except delete
     * runs checkValid first.
     */
    @OnClick({R2.id.text_column, R2.id.text_author, R2.id.text_online, R2.id.text_media_location,
            R2.id.cms_tv_detail_btm_save_local, R2.id.cms_tv_detail_btm_save_server,
            R2.id.cms_tv_detail_btm_submit, R2.id.cms_tv_detail_btm_delete,
            R2.id.cms_tv_detail_btm_pass, R2.id.cms_tv_detail_btm_publish,
            R2.id.cms_tv_detail_btm_nopass})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.text_column) {
            startActivityForResult(new Intent(getActivity(), ColumnSelectActivity.class),
                    ColumnSelectActivity.REQUEST_CODE);
        } else if (id == R.id.text_author) {
            // The chosen author comes back as a UserDataBean RxBus event handled in
            // initUserSelectRegister, not as an activity result.
            WhiteTopBarActivity.startAct(getActivity(), UserSelectFragment.class.getName(), "用户选择");
        } else if (id == R.id.text_online) {
            // The picker is built once with the times in the bean at first open, then reused.
            if (timePickPop == null) {
                timePickPop = new MeritsTimePickPop(getActivity(), content.getPublish_start_time(),
                        content.getPublish_stop_time(), TimePopupWindow.Type.YEAR_MONTH_DAY);
                // Picker dates are in milliseconds, while the bean stores seconds, so
                // 1,700,000,000,000 ms is stored as 1,700,000,000. A missing date clears that
                // bound in the bean and passes 0 to the displayed text.
                timePickPop.setConfirmListener((startDate, endDate) -> {
                    long startTime = 0, endTime = 0;
                    if (startDate != null) {
                        startTime = startDate.getTime();
                        content.setPublish_start_time(startTime / 1000);
                    } else {
                        content.setPublish_start_time(null);
                    }
                    if (endDate != null) {
                        endTime = endDate.getTime();
                        content.setPublish_stop_time(endTime / 1000);
                    } else {
                        content.setPublish_stop_time(null);
                    }
                    setOnlineText(startTime, endTime);
                });
            }
            timePickPop.showAtLocation(textOnline);
        } else if (id == R.id.text_media_location) {
            if (CommonUtils.isValidList(categoryBeans)) {
                // The popup is built once from the cached list; the chosen entry is cast back to
                // MediaCategoryBean and stored as the upload target.
                if (categoryPop == null) {
                    categoryPop = new ColumnSelectedPopupWindow(getActivity(), categoryBeans, new ColumnSelectedPopupWindow.OnSelectedListener() {
                        @Override
                        public void onSelectedListener(IColumnModel selectedColumn) {
                            textMediaLocation.setText(selectedColumn.getName());
                            content.getUploadData().mediaCategory = (MediaCategoryBean) selectedColumn;
                        }
                    });
                }
                categoryPop.showAtLocation(textMediaLocation, Gravity.BOTTOM, 0, 0);
            } else {
                ToastUtil.showToast(getActivity(), "素材分类获取失败");
            }
        } else if (id == R.id.cms_tv_detail_btm_save_local) {
            if (checkValid()) {
                editPresenter.saveLocal(content);
            }
        } else if (id == R.id.cms_tv_detail_btm_save_server) {
            if (checkValid()) {
                editPresenter.saveServer(content);
            }
        } else if (id == R.id.cms_tv_detail_btm_delete) {
            showDeleteCmsDialog(content);
        } else if (id == R.id.cms_tv_detail_btm_submit) {
            if (checkValid()) {
                editPresenter.submit(content);
            }
        } else if (id == R.id.cms_tv_detail_btm_publish) {
            if (checkValid()) {
                editPresenter.publish(content);
            }
        } else if (id == R.id.cms_tv_detail_btm_pass) {
            if (checkValid()) {
                editPresenter.pass(content);
            }
        } else if (id == R.id.cms_tv_detail_btm_nopass) {
            if (checkValid()) {
                editPresenter.reject(content);
            }
        }
    }

    /**
     * Deletion needs explicit confirmation; the presenter is called only from the dialog's confirm
     * callback.
     */
    private void showDeleteCmsDialog(CmsDetailBean content) {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setOnDeleteSureClick(() -> {
            editPresenter.delete(content);
            confirmDialog.dismiss();
        });
        confirmDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the bean unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case ColumnSelectActivity.REQUEST_CODE:
                    // The returned list is passed to setColumnText while it still holds the
                    // primary id first. The first id then becomes column_id and the rest become
                    // linked columns, so [7, 9, 12] gives column 7 with links [9, 12].
                    List<Long> list = (ArrayList<Long>)
                            data.getSerializableExtra("ColumnSelectActivity_RESULT_CODE");
                    setColumnText(list);
                    if (CommonUtils.isValidList(list)) {
                        content.setColumn_id(list.get(0));
                        list.remove(0);
                        content.setLink_column_ids(list);
                    } else {
                        content.setColumn_id(0L);
                        content.setColumn_name("");
                        content.setLink_column_ids(new ArrayList<>());
                    }
                    break;
                case ThumbnailsSelectActivity.REQUEST_CODE:
                    // The picker is launched with the key ThumbnailsSelectActivity_body_thumbnails
                    // but returns under the key ThumbnailsSelectActivity; both strings have to
                    // match the picker activity.
                    ArrayList<ThumbnailBean> thumbList = data.getParcelableArrayListExtra
                            ("ThumbnailsSelectActivity");
                    setThumbnails(thumbList);
                    break;
            }
        }
    }

    /**
     * The subscription lives until onDestroy disposes it. Results are moved to the main thread
     * because they update a view.
     */
    private void initUserSelectRegister() {
        userDisposable = RxBus.getInstance().toObserverable(UserDataBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(user -> {
                    textAuthor.setText(user.getNickname());
                    content.setAuthor_id(user.getId());
                    content.setAuthor_name(user.getNickname());
                });
    }

    @Override
    public void onDestroy() {
        if (userDisposable != null) {
            userDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Appends the given covers to those already in the adapter, so a second selection adds to the
     * first. A new cover (id 0) takes the id of a body picture with the same URL; failing that, it
     * is queued once per URL as a thumbnail upload.
     */
    private void setThumbnails(List<ThumbnailBean> thumbnails) {
        boolean isValid = CommonUtils.isValidList(thumbnails);
        if (isValid) {
            coversAdapter.addData(thumbnails);
            for (ThumbnailBean thumbnailBean : thumbnails) {
                boolean isExit = false;
                if (thumbnailBean.getId() == 0) {
                    if (content.getComponentsDetails() != null &&
                            CommonUtils.isValidList(content.getComponentsDetails().getPictures())) {
                        for (CmsBodyComponentsDetailsBean.PicturesBean pictures :
                                content.getComponentsDetails().getPictures()) {
                            if (TextUtils.equals(pictures.getUrl(), thumbnailBean.getUrl())) {
                                thumbnailBean.setId(pictures.getId());
                                isExit = true;
                                break;
                            }
                        }
                    }
                    if (!isExit) {
                        if (content.getUploadData().getMediaByUrl(thumbnailBean.getUrl()) == null) {
                            CmsUpload.MediaData mediaData = new CmsUpload.MediaData();
                            mediaData.url = thumbnailBean.getUrl();
                            mediaData.name = thumbnailBean.getUrl();
                            // Type and source are set to 0 for every queued thumbnail upload.
                            mediaData.type = 0;
                            mediaData.source = 0;
                            content.getUploadData().thumbnails.add(mediaData);
                        }
                    }
                }
            }
        }
        // Recomputes the add-tile visibility and stores the adapter's list as the bean's
        // thumbnails, so checkValid counts exactly what is displayed.
        setFooterViewVisible(coversAdapter.getData().size() < coversSizeFlag);
        content.setThumbnails(coversAdapter.getData());
    }

    /**
     * Resolves ids to column names and joins them with ";", so columns A and B show "A;B". The
     * first name also becomes the bean's column_name. An empty lookup clears the text.
     */
    private void setColumnText(List<Long> list) {
        CmsColumnManager.getInstance().getColumnsByIds(list).subscribe(columns -> {
            if (CommonUtils.isValidList(columns)) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < columns.size(); i++) {
                    if (i == 0) {
                        content.setColumn_name(columns.get(0).getName());
                    }
                    stringBuilder.append(columns.get(i).getName());
                    if (i != columns.size() - 1) {
                        stringBuilder.append(";");
                    }
                }
                textColumn.setText(stringBuilder.toString());
            } else {
                textColumn.setText("");
            }
        });
    }

    private void initText() {
        // Only the column label carries the colored asterisk, marking it as required; the other
        // labels go through Html.fromHtml for consistency.
        textColumnHint.setText(Html.fromHtml("<font color=\"#F6310F\">*</font>" + "栏目："));
        textThumbnailHint.setText(Html.fromHtml("封面："));
        textOnlineHint.setText(Html.fromHtml("上线时间："));
    }

    /**
     * Validation runs in a fixed order and stops at the first failure with a toast. A new item (id
     * 0) first gets a negative id from the current time and a creation time, even if a later check
     * fails.
     */
    private boolean checkValid() {
        if (content.getId() == 0) {
            content.setId( -System.currentTimeMillis());
            content.setCreation_time(System.currentTimeMillis());
        }
        if (TextUtils.equals("video", content.getType()) && content.getVideosBean() == null) {
            ToastUtil.showToast(getActivity(), "文章视频不能为空");
            return false;
        }
        if (TextUtils.isEmpty(content.getTitle())) {
            ToastUtil.showToast(getActivity(), "文章标题不能为空");
            return false;
        }
        if (content.getColumn_id() == 0) {
            ToastUtil.showToast(getActivity(), "栏目不能为空");
            return false;
        }
        // The cover count must equal the mode's requirement exactly. Two covers in multi mode
        // fail, and none mode passes only with no covers.
        int size = content.getThumbnails() == null ? 0 : content.getThumbnails().size();
        if (size != coversSizeFlag) {
            ToastUtil.showToast(getActivity(), String.format(Locale.CHINA, "封面应选择%d张", coversSizeFlag));
            return false;
        }
        // When the upload data holds a video, a storage category is required before any presenter
        // action.
        if (content.getUploadData().isContainVideo() && content.getUploadData().mediaCategory == null) {
            ToastUtil.showToast(getActivity(), "请选择素材保存位置");
            return false;
        }
        return true;
    }
}
