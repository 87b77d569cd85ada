/*
 * Task center screen that switches between a material-task page and an optional joint-task page
 * inside one container. initView asks whether the "task" applet is present; if it is, it shows the
 * joint-task button and gets that page from the joint-task service. When the check completes, it
 * creates the material page and shows the joint-task page if one exists, otherwise the material
 * page. fragmentChange hides the current child and shows the chosen one, recording it in
 * currentFragment, and currentClick restyles the two buttons. The search icon uses currentFragment
 * to choose which module's search to open.
 */
package com.norrenia.docx.app.ui.taskpage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.docx.app.R;
import com.norrenia.docx.app.repository.home.AppletManager;
import com.norrenia.modulehub.ModuleContext;
import com.ds.core.base.fragment.BaseFragment;
import com.ds.core.service.jointtask.JointTaskService;
import com.ds.core.service.material.MaterialService;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TaskCenterFragment extends BaseFragment {
    private static final String TAG_MATERIAL = "material_task";
    private static final String TAG_XIETONG = "xietong_task";
    @BindView(R.id.task_center_material)
    TextView taskCenterMaterial;
    @BindView(R.id.task_center_xitong)
    TextView taskCenterXitong;
    @BindView(R.id.fragment_container)
    LinearLayout fragmentContainer;
    @BindView(R.id.ll_task_search)
    ImageView llTaskSearch;
    /**
     * Created only when the applet check completes, so it stays null until then.
     */
    private MaterialTaskFragment materialTaskFragment;
    /**
     * Non-null only when the applet is present and the service returned a fragment.
     */
    private Fragment xieTongTaskFragment;
    /**
     * The child that fragmentChange last showed; the search click compares against it by identity.
     */
    private Fragment currentFragment;

    @Override
    protected void initView() {
        // Asks for dark status-bar text and icons.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // The side effects run in doOnNext, before the observer sees the value; a failure while
        // getting the joint-task page hides its button instead of being passed on.
        AppletManager.isContain("task").doOnNext(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                try {
                    if (aBoolean) {
                        taskCenterXitong.setVisibility(View.VISIBLE);
                        // A page restored by the system with this screen is reused.
                        xieTongTaskFragment = getChildFragmentManager().findFragmentByTag(TAG_XIETONG);
                        if (xieTongTaskFragment == null) {
                            xieTongTaskFragment = ModuleContext.getInstance().getServiceInstance(JointTaskService.class).getJointTaskFragment();
                        }
                    } else {
                        taskCenterXitong.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    taskCenterXitong.setVisibility(View.GONE);
                }
            }
        }).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {

            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            // A page is chosen on completion or error, after doOnNext has had its chance to set
            // xieTongTaskFragment; onNext does nothing here.
            @Override
            public void onComplete() {
                materialTaskFragment = (MaterialTaskFragment) getChildFragmentManager().findFragmentByTag(TAG_MATERIAL);
                if (materialTaskFragment == null) {
                    materialTaskFragment = new MaterialTaskFragment();
                }
                if (xieTongTaskFragment!=null){
                    fragmentChange(xieTongTaskFragment);
                    currentClick(taskCenterXitong);
                }else{
                    fragmentChange(materialTaskFragment);
                    currentClick(taskCenterMaterial);
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_center;
    }


    @OnClick({R.id.task_center_material, R.id.task_center_xitong,R.id.ll_task_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.task_center_material:
                fragmentChange(materialTaskFragment);
                currentClick(view);
                break;
            case R.id.task_center_xitong:
                fragmentChange(xieTongTaskFragment);
                currentClick(view);
                break;
            case R.id.ll_task_search:
                // Identity decides the search target: the joint-task service opens its own search,
                // and the material service gets the material pager's current flag, e.g. 8 on its
                // third tab. If neither page is current, the click does nothing.
                if(currentFragment!=null&&currentFragment==xieTongTaskFragment){
                    try {
                        ModuleContext.getInstance().getServiceInstance(JointTaskService.class).startSearchTaskFragment(getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(currentFragment!=null&&currentFragment==materialTaskFragment){
                    try {
                        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialSearchTaskActivity(getContext(),materialTaskFragment.getSearchFlag());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
    /**
     * Lets other code switch to the joint-task page; fragmentChange ignores a null page.
     */
    public void showTaskFragment(){
        fragmentChange(xieTongTaskFragment);
        currentClick(taskCenterXitong);
    }

    /**
     * Returns at once on null or when the page is already current, so repeated clicks create no
     * transaction.
     */
    public void fragmentChange(Fragment fragment) {
        if(fragment==null){
            return;
        }
        if (currentFragment != fragment) {
            // Pages are hidden and shown rather than replaced, so each one keeps its views and
            // state between switches.
            // The other page is hidden whether it is current or was restored by the system.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment page : new Fragment[]{materialTaskFragment, xieTongTaskFragment}) {
                if (page != null && page != fragment && page.isAdded()) {
                    transaction.hide(page);
                }
            }
            // Each page is added to the container only the first time it is shown, because adding
            // a fragment that is already added throws.
            if (!fragment.isAdded()) {
                transaction.add(R.id.fragment_container, fragment, fragment == materialTaskFragment ? TAG_MATERIAL : TAG_XIETONG);
            }
            transaction.show(fragment).commit();
            // Set right after commit, even though the transaction runs later, so the next call
            // compares against the new page.
            currentFragment = fragment;
        }
    }

    public void currentClick(View view) {
        // The selected button gets white text on blue and the other gets dark text with a blue
        // border; any other view id leaves both unchanged.
        switch (view.getId()) {
            case R.id.task_center_material:
                taskCenterMaterial.setTextColor(getResources().getColor(R.color.white));
                taskCenterMaterial.setBackgroundColor(getResources().getColor(R.color.color_blue));
                taskCenterXitong.setTextColor(getResources().getColor(R.color.color_333));
                taskCenterXitong.setBackground(getResources().getDrawable(R.drawable.border_blue));
                break;
            case R.id.task_center_xitong:
                taskCenterMaterial.setTextColor(getResources().getColor(R.color.color_333));
                taskCenterMaterial.setBackground(getResources().getDrawable(R.drawable.border_blue));
                taskCenterXitong.setTextColor(getResources().getColor(R.color.white));
                taskCenterXitong.setBackgroundColor(getResources().getColor(R.color.color_blue));
                break;
        }
    }


}
