/*
 * Calls onLazyLoadData once per view lifetime, at the first moment the fragment is both set up and
 * actually shown. Three triggers compete for this: onActivityCreated for the page visible at
 * start, setUserVisibleHint for pages swiped to in a ViewPager, and onHiddenChanged for show and
 * hide switches. They share the flags isViewCreated, isLoadData and isFirstVisible to block repeat
 * loads. onDestroyView resets all three so a rebuilt view loads again.
 */
package com.ds.core.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ds.core.utils.LogUtil;
import com.ds.fragmentbackhandler.FragmentBackHandler;

public abstract class AbstractLazyLoadFragment extends Fragment implements FragmentBackHandler {
    /**
     * 标志view是否已经创建完成
     */
    private boolean isViewCreated = false;
    /**
     * 标志数据是否已经加载过
     */
    protected boolean isLoadData = false;
    /**
     * 表示是否是第一次可见
     */
    protected boolean isFirstVisible = true;

    private String TAG = "baselazy";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        isViewCreated = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //判断执行懒加载方式
        if (isLazyLoad()) {
            //viewpager中默认加载第一页时，由于没有走setUserVisibleHint()所以不会加载数据
            //这里判断如果第一页(或者默认显示页面)显示则直接加载数据
            if (isFragmentVisible(this) && isAdded() && (getParentFragment()==null || isFragmentVisible(getParentFragment()))) {
                onLazyLoadData();
                //标志数据已经加载过
                isLoadData = true;
                if(isFirstVisible)
                    isFirstVisible = false;

            }
        }else{
            // Without lazy loading, data loads here each time the activity is created, and no
            // flags are set.
            onLazyLoadData();
        }
    }

    /**
     * viewpager 的懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d(TAG, "setUserVisibleHint():  hide: "+isHidden()+" add :"+isAdded()+" visible: "+isVisible() + " resumed: "+isResumed());
        // Requires isViewCreated, so a hint arriving before the view exists does nothing; the load
        // then comes from onActivityCreated instead.
        if (isLazyLoad() && isFragmentVisible(this) && !isLoadData && isViewCreated && isAdded()) {
            onLazyLoadData();
            //标志数据已经加载过
            isLoadData = true;
            isFirstVisible = false;
        }
    }

    /**
     * fragment hide和show 懒加载
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.d(TAG, "onHiddenChanged():  hide: "+isHidden()+" add :"+isAdded()+" visible: "+isVisible() + " resumed: "+isResumed());
        //!hidden && !resumed 时不处理;
        //hidden false显示
        if(!hidden && !isResumed())
            return;

        if(isLazyLoad() && !hidden && isFirstVisible && isAdded()) {
            onLazyLoadData();
            isFirstVisible = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isLoadData = false;
        isFirstVisible = true;
    }

    /**
     * 实现fragment懒加载抽象方法
     */
    protected abstract void onLazyLoadData();

    /**
     * 是否执行懒加载
     */
    protected boolean isLazyLoad(){
        return true;
    }


    /**
     * Fragment按键事件回调
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * 判断fragment是否可见
     */
    private boolean isFragmentVisible(Fragment fragment) {
        // getUserVisibleHint stays true for fragments outside a ViewPager, so for them only
        // isHidden matters.
        return !fragment.isHidden() && fragment.getUserVisibleHint();
    }
}
