/*
 * Shows one manuscript in an embedded web page with a toolbar of action buttons beneath it.
 * onCreate reads the document id from the launching intent and calls loadData, which fetches the
 * details together with the CMS-entry permission and then lets initByOperate reveal only the
 * buttons whose codes the model lists. A click first refetches the details: if the status changed,
 * the screen reloads; otherwise onClickActions hands the action to the presenter, whose results
 * come back through the EventListener callbacks to toast, finish, toggle the favourite or reload.
 * docModel is shared state that every action reads, and it stays null until the first fetch
 * completes.
 */
package com.ds.tvdraft.ui.docdetails.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrenia.modulehub.ModuleContext;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.thirdloginandshare.share.WXShare;
import com.ds.core.base.activity.BaseAgentWebActivity;
import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.event.GenerateOtherMould;
import com.ds.core.service.cms.CmsService;
import com.ds.core.service.home.HomeService;
import com.ds.core.user.UserControl;
import com.ds.core.utils.DateUtil;
import com.ds.core.utils.LogUtil;
import com.ds.core.utils.ToastUtil;
import com.ds.core.utils.ViewWidthHelper;
import com.ds.core.websocket.WebSocketManager;
import com.ds.core.websocket.WebSocketResultModel;
import com.ds.core.wedget.ComNoticePop;
import com.ds.core.wedget.PostilsPop;
import com.ds.http.RxHttpUtils;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.ds.tvdraft.R;
import com.ds.tvdraft.R2;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.api.DocApiVersionManager;
import com.ds.tvdraft.api.DocConfigManager;
import com.ds.tvdraft.entity.DocDetailsModel;
import com.ds.tvdraft.ui.createdoc.fragment.NewDocFragment;
import com.ds.tvdraft.widgets.AuditPop;
import com.ds.tvdraft.widgets.OperationsContract;
import com.ds.tvdraft.widgets.OperationsPersenter;

import io.reactivex.Observable;

/**
 * 文稿详情页
 */
public class DocDetailsWebActivity extends BaseAgentWebActivity
        implements OperationsContract.EventListener {
	
	/**
	 * Intent extra key built from the class's simple name plus a suffix; startAct writes it and
	 * onCreate reads it.
	 */
	public static final String DOC_ID = DocDetailsWebActivity.class.getSimpleName() + "_" + "doc_id";
	@BindView(R2.id.text_postil)
	TextView textPostil;
	@BindView(R2.id.text_audit)
	TextView textAudit;
	@BindView(R2.id.text_revert)
	TextView textRevert;
	@BindView(R2.id.text_delete)
	TextView textDelete;
	@BindView(R2.id.text_completely_delete)
	TextView textCompletelyDelete;
	@BindView(R2.id.text_revoke)
	TextView textRevoke;
	@BindView(R2.id.text_commit)
	TextView textCommit;
	@BindView(R2.id.text_edit)
	TextView textEdit;
	@BindView(R2.id.text_cms)
	TextView textCMS;
	@BindView(R2.id.text_collect)
	TextView textCollect;
	@BindView(R2.id.text_review_share)
	TextView textShareToWx;
	@BindView(R2.id.operation_container)
	LinearLayout operationContainer;
	/**
	 * Recreated on every loadData call, so after a refresh it is a fresh OperationsPersenter
	 * constructed with this activity.
	 */
	private OperationsContract.Presenter presenter;
	/**
	 * Favourite icon pair; both get fixed bounds in onCreate because setCompoundDrawables, used by
	 * setCollect, draws nothing for a drawable without bounds.
	 */
	private Drawable collect;
	private Drawable collected;
	/**
	 * Details from the last loadData; onViewClicked compares its status against a fresh fetch
	 * before acting, and the actions take their id and status from it.
	 */
	private DocDetailsModel docModel;
	/**
	 * Id taken from the intent, 0 when the extra is absent; it is used unchanged in both the
	 * detail request and the web URL.
	 */
	private long docId;
	
	/**
	 * Other screens open the page with only the id, so the page always loads the details itself.
	 */
	public static void startAct(Context context, long doc_id) {
		Intent intent = new Intent(context, DocDetailsWebActivity.class);
		intent.putExtra(DOC_ID, doc_id);
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		docId = getIntent().getLongExtra(DOC_ID, 0);
		setContentView(R.layout.activity_doc_details);
		ButterKnife.bind(this);
		
		//收藏图标
		collect = getResources().getDrawable(R.mipmap.ic_draft_collect);
		collect.setBounds(0, 0, collect.getIntrinsicWidth(), collect.getIntrinsicHeight());
		
		collected = getResources().getDrawable(R.mipmap.ic_draft_collected);
		collected.setBounds(0, 0, collected.getIntrinsicWidth(), collected.getIntrinsicHeight());
		// Bindings and icons must exist before loadData, because the zip combiner touches the
		// views and setCollect uses the icons.
		loadData();
	}
	
	private void loadData() {
		presenter = new OperationsPersenter(this);
		//加载文稿详情，查询是否有CMS入口权限，初始化工具条菜单
		try {
			// The permission check comes from another module through ModuleContext; if the lookup
			// throws, the catch below swallows it and nothing loads.
			Observable<Boolean> observable = ModuleContext.getInstance().getServiceInstance(HomeService.class).checkCMSEntry();
			// zip waits until both the detail request and the permission result have emitted, then
			// pairs them in the lambda, which stores the model and updates the toolbar.
			Observable.zip(RxHttpUtils.createApi(DocApi.class)
					.getDocDetails(docId)
					.compose(Transformer.switchSchedulers()), observable, (docModel, aBoolean) -> {
				this.docModel = docModel;
				//前者为是否存在权限
				if (aBoolean && !this.docModel.isDeleted()) {//但是不该出现在回收站
					
					textCMS.setVisibility(View.VISIBLE);
				}
				this.initByOperate();
				// Widths are adjusted after visibility is final, so only the buttons actually
				// shown are measured.
				ViewWidthHelper.changeItemSize(this, operationContainer);
				return docModel;
			})
					.subscribe();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Hides every action button, then reveals one per code in getOperateAble. For example, [1, 11]
	 * shows Edit and Favourite only, and unknown codes are ignored. Code 10 shows permanent delete
	 * and hides Favourite, but an 11 later in the same list shows Favourite again, so the order of
	 * the list matters.
	 */
	private void initByOperate() {
		textEdit.setVisibility(View.GONE);
		textAudit.setVisibility(View.GONE);
		textDelete.setVisibility(View.GONE);
		textRevert.setVisibility(View.GONE);
		textRevoke.setVisibility(View.GONE);
		textRevoke.setVisibility(View.GONE);
		textPostil.setVisibility(View.GONE);
		textCommit.setVisibility(View.GONE);
		textCompletelyDelete.setVisibility(View.GONE);
		textCollect.setVisibility(View.GONE);
		textShareToWx.setVisibility(View.GONE);
		// Label and icon follow isIsFav even while the Favourite button stays hidden.
		setCollect(docModel.isIsFav());
		for (int operate : docModel.getOperateAble()) {
			switch (operate) {
				case 1:
					textEdit.setVisibility(View.VISIBLE);
					break;
				case 2:
					textAudit.setVisibility(View.VISIBLE);
					break;
				case 3:
					textDelete.setVisibility(View.VISIBLE);
					break;
				case 4:
					textRevert.setVisibility(View.VISIBLE);
					break;
				case 5:
					textRevoke.setVisibility(View.VISIBLE);
					break;
				case 6:
					textPostil.setVisibility(View.VISIBLE);
					break;
				case 9:
					textCommit.setVisibility(View.VISIBLE);
					break;
				case 10:
					textCompletelyDelete.setVisibility(View.VISIBLE);
					textCollect.setVisibility(View.GONE);
					break;
				case 11:
					textCollect.setVisibility(View.VISIBLE);
					break;
				case 16:
					textShareToWx.setVisibility(View.VISIBLE);
					break;
				default:
					break;
			}
		}
	}
	
	@Override
	protected String getUrl() {
		// The id goes in the hash route; id 42 gives BASE_URL + params + "#/docs/42".
		return BASE_URL + getWebUrlParams() + "#/docs/" + docId;
	}
	
	@Override
	protected ViewGroup getAgentWebParent() {
		// AgentWeb places its WebView inside this frame from the layout.
		return findViewById(R.id.frame_web_content);
	}
	
	/**
	 * 文稿操作响应事件
	 */
	@OnClick({
			R2.id.text_delete, R2.id.text_completely_delete, R2.id.text_revoke,
			R2.id.text_commit, R2.id.text_edit, R2.id.text_collect, R2.id.text_postil,
			R2.id.text_audit, R2.id.text_revert, R2.id.text_cms, R2.id.text_review_share
	})
	public void onViewClicked(View v) {
		//防止未刷新，重复操作造成其它问题
		Observable<DocDetailsModel> observable = RxHttpUtils.createApi(DocApi.class)
				.getDocDetails(docId).compose(Transformer.switchSchedulers());
		// Each click refetches the details first, so the action is checked against the server's
		// current state and not against the cached docModel.
		observable.subscribe(new CommonObserver<DocDetailsModel>() {
			@Override
			protected void onSuccess(DocDetailsModel model) {
				// A status change since loading cancels the action and refreshes both the toolbar
				// and the web page; the user must click again.
				if (docModel.getStatus() != model.getStatus()) {
					ToastUtil.showToast(DocDetailsWebActivity.this, "文稿状态已变更，需重新打开再操作");
					loadData();
					mAgentWeb.getWebCreator().getWebView().reload();
				} else {
					//这三个操作允许在回收站中操作
					if (v.getId() == R.id.text_completely_delete ||
							v.getId() == R.id.text_revert ||
							v.getId() == R.id.text_cms) {
						// Permanent delete, restore and CMS skip the recycle-bin check; every
						// other action is refused while the fresh model reports deleted.
						onClickActions(v);
					} else if (model.isDeleted()) {
						ToastUtil.showToast(DocDetailsWebActivity.this,"文稿已移入回收站，不能执行对应操作");
					} else{
						onClickActions(v);
					}
				}
			}
			
			@Override
			protected void onError(ApiException e) {
			
			}
		});
		
	}
	/**
	 * Dispatches by view id; server actions use the cached docModel id, and revoke and audit also
	 * pass its cached status.
	 */
	private void onClickActions(View v){
		if (v.getId() == R.id.text_delete) {
			// Delete asks for confirmation in a popup anchored on the button; only a positive
			// answer reaches the presenter.
			ComNoticePop comNoticePop = new ComNoticePop(DocDetailsWebActivity.this, textDelete);
			comNoticePop.initPop(getString(R.string.delete), getString(R.string.doc_text_delete_notice)
					, isOk -> {
						if (isOk) {
							presenter.deleteDoc(docModel.getId());
						}
					});
			comNoticePop.showPop();
		} else if (v.getId() == R.id.text_revoke) {
			presenter.revokeDoc(docModel.getId(), -1, docModel.getStatus());
		} else if (v.getId() == R.id.text_commit) {
			presenter.commitDoc(docModel.getId());
		} else if (v.getId() == R.id.text_edit) {
			// With lock support, edit first asks the presenter for the lock state, and
			// contentCheckSuccessed opens the editor from the answer; otherwise the editor opens
			// directly with only the doc id.
			if (DocApiVersionManager.isAppendingAttachmentVersion() && DocConfigManager.getInstance().isLockEnable()) {
				presenter.contentCheck(docModel.getId(), docModel.getColId());
			} else {
				Bundle bundle = new Bundle();
				// Same bundle key that contentCheckSuccessed writes.
				bundle.putLong("NewDocFragment_doc_id", docModel.getId());
				WhiteTopBarActivity.startAct(this, NewDocFragment.class.getName(), getString(R.string.doc_text_edit), bundle);
			}
		} else if (v.getId() == R.id.text_collect) {
			// Toggles on the cached flag, which the two favourite success callbacks keep current.
			if (docModel.isIsFav()) {
				presenter.cancelCollectDoc(docModel.getId());
			} else {
				presenter.collectDoc(docModel.getId());
			}
		} else if (v.getId() == R.id.text_postil) {
			PostilsPop pop = new PostilsPop(DocDetailsWebActivity.this, msg -> presenter.addPostils(docModel.getId(), msg));
			pop.show(v);
		} else if (v.getId() == R.id.text_audit) {
			// The lambda's docId parameter shadows the field and receives the id the popup was
			// shown with, docModel.getId().
			AuditPop auditPop = new AuditPop(DocDetailsWebActivity.this, (docId, isPassed, msg, level) -> presenter.auditDoc(docId, isPassed, msg, level, docModel.getStatus()));
			auditPop.show(v, docModel.getId());
		} else if (v.getId() == R.id.text_revert) {
			presenter.revertDoc(docModel.getId());
		} else if (v.getId() == R.id.text_completely_delete) {
			presenter.deleteCompleteDoc(docModel.getId());
		} else if (v.getId() == R.id.text_cms) {
			if (docModel != null) {
				// Copies id, title, content and body components into a GenerateOtherMould with
				// fixed type and target values.
				GenerateOtherMould mould = new GenerateOtherMould();
				mould.setId(docModel.getId());
				mould.setTitle(docModel.getTitle());
				mould.setContent(docModel.getContent());
				mould.setmType(358);
				mould.setTargetType("default");
				mould.setBodyComponents(docModel.getBodyComponents());
				try {
					// CMS generation runs only after the home module's authorization callback
					// reports success; failures in either module lookup are printed and dropped.
					ModuleContext.getInstance().getServiceInstance(HomeService.class).
							gotBaViewAuthorize(this, isSuccess -> {
								if (isSuccess) {
									try {
										ModuleContext.getInstance().getServiceInstance(CmsService.class).generateCmsContent(this, mould);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		} else if (v.getId() == R.id.text_review_share) {
			// 分享给朋友
			presenter.queryReviewShareAddress(docModel.getId());
		}
		
	}
	
	@Override
	public void deleteDocSucceed(long postId) {
		ToastUtil.showToast(this, "删除成功");
		// Both delete results close the screen.
		finish();
	}
	
	@Override
	public void deleteCompleteDocSucceed(long postId) {
		ToastUtil.showToast(DocDetailsWebActivity.this, "删除成功");
		finish();
	}
	
	@Override
	public void revertDocSucceed(long postId) {
		ToastUtil.showToast(DocDetailsWebActivity.this, "恢复成功");
		// Restore re-reads the details, so the toolbar shows the restored state, and reloads the
		// page.
		loadData();
		//刷新页面
		mAgentWeb.getWebCreator().getWebView().reload();
	}
	
	@Override
	public void collectDocSucceed(long postId) {
		ToastUtil.showToast(this, "收藏成功");
		// Favourite changes are applied locally without refetching the details.
		docModel.setIsFav(true);
		setCollect(docModel.isIsFav());
	}
	
	@Override
	public void cancelCollectDocSucceed(long id) {
		ToastUtil.showToast(this, "取消收藏成功");
		docModel.setIsFav(false);
		setCollect(docModel.isIsFav());
	}
	
	@Override
	public void commitDocSucceed(long id) {
		// Commit, revoke and audit only toast; the toolbar keeps its old buttons until the next
		// click notices the status change and reloads.
		ToastUtil.showToast(this, "提交成功");
	}
	
	@Override
	public void addPostilsSucceed(long id) {
		ToastUtil.showToast(this, "批注成功");
		refreshPostils();
	}
	
	@Override
	public void revokeDocSucceed(long id) {
		ToastUtil.showToast(this, "撤销成功");
	}
	
	@Override
	public void auditDocSucceed(long docId) {
		ToastUtil.showToast(this, "审核成功");
	}
	
	@Override
	public void queryReviewSucceed(String shareAuditInfo) {
		LogUtil.d("shareAuditInfo",shareAuditInfo);
		ShareContent content= new ShareContent();
		content.setTitle(docModel.getTitle());
		// The first and last characters of the returned address are dropped; a value of "\"abc\""
		// becomes abc.
		content.setUrl(shareAuditInfo.substring(1,shareAuditInfo.length()-1));
		String time = DateUtil.convertToString(Long.valueOf(docModel.getEditTime()));
		// The share description stacks status name, formatted edit time and creator name on three
		// lines.
		content.disc = docModel.getStatusName() + "\n" +
				time + "\n" +
				docModel.getCreatorUsername();
		WXShare share= new WXShare(this,false);
		share.share(content);
		
	}
	
	@Override
	public void contentCheckSuccessed(WebSocketResultModel webSocketResultModel,long docId ,long colId) {
		// Error and locked results only toast and return; any other result tries to join the
		// document's socket room and then opens the editor.
		if (webSocketResultModel.isError()) {
			
			ToastUtil.showToast(this, "文稿锁定状态获取失败");
			return;
		} else if (webSocketResultModel.isLocked()) {
			// Falls back to a generic message when the lock holder's nickname is empty.
			if (!TextUtils.isEmpty(webSocketResultModel.getLockUserNickName())) {
			
				ToastUtil.showToast(this, "文稿已被" + webSocketResultModel.getLockUserNickName() +
						"锁定，无法更改");
			} else {
				
				ToastUtil.showToast(this, "文稿已被其他用户锁定，无法更改");
			}
			return;
		}else{

			try {
				String socketUrl = (URLUtil.isHttpsUrl(UserControl.getInstance().getGateway()) ? "wss://" : "ws://")+(UserControl.getInstance().getGateway()+":"+UserControl.getInstance().getPort()).replaceFirst("^(http[s]?://www\\.|http[s]?://|www\\.)","")+"/api" + webSocketResultModel.getWebsocket() + "?room=doc-" + docId + "&client=" + webSocketResultModel.getClientId();
				Log.d("DocDetailsWebActivity",socketUrl);
				WebSocketManager.getInstance().connectServer(socketUrl);
			} catch (Exception e) {
				e.printStackTrace();
				// A failed connection only toasts; the editor still opens below.
				ToastUtil.showToast(this, "文稿锁定失败");
			}
			Bundle bundle = new Bundle();
			bundle.putLong("NewDocFragment_doc_id", docId);
			// The client id from the lock check is passed on with the doc id.
			bundle.putString("NewDocFragment_clent_id", webSocketResultModel.getClientId());
			WhiteTopBarActivity.startAct(this, NewDocFragment.class.getName(), getString(R.string.doc_text_edit), bundle);
		}
	}
	
	/**
	 * Listener hook that re-reads the details and reloads the web page, the same steps revert
	 * takes.
	 */
	@Override
	public void refreshDoc() {
		loadData();
		//刷新页面
		mAgentWeb.getWebCreator().getWebView().reload();
	}
	
	private void setCollect(boolean isCollected) {
		
		// The icon is drawn on top of the label, and the label switches between the favourited and
		// plain text.
		textCollect.setCompoundDrawables(null, isCollected ? collected : collect, null, null);
		textCollect.setText(isCollected ? "已收藏" : "收藏");
	}
}
