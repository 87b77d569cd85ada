/*
 * Shows a list of name suggestions over a given container while the user types a search key.
 * getSuggest asks EquipmentApi for up to ten matching names. When any come back, it attaches a
 * white, full-size overlay holding a SearchSuggestListView and fills it, and an empty key or empty
 * result detaches it. isShowSuggestList records whether the overlay is meant to be attached, and
 * inRangeOfView uses it so callers can tell whether a touch lands on the overlay.
 */
package com.ds.equipment.ui.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ds.core.http.CoreComObserver;
import com.ds.equipment.R;
import com.ds.equipment.api.EquipmentApi;
import com.ds.equipment.widget.SearchSuggestListView;
import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuggestListHelper {

    private final ViewGroup container;
    private final Context context;
    /**
     * This flag is set by showListView and cleared by remove. remove and inRangeOfView both check
     * it before touching the overlay.
     */
    private boolean isShowSuggestList;
    private int requestSeq;
    private final FrameLayout suggestContainerView;
    private final SearchSuggestListView suggestListView;
    private SearchSuggestListView.OnSuggestItemClickListener itemClickListener;

    public SuggestListHelper(ViewGroup container) {

        this.container=container;
        context=container.getContext();
         suggestContainerView = new FrameLayout(context);
        suggestListView=new SearchSuggestListView(context);

         suggestListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
         suggestContainerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
         // The fixed id lets showListView find an overlay that is already attached instead of
         // adding it twice.
         suggestContainerView.setId(R.id.suggest_list_view);
         suggestContainerView.addView( suggestListView );
         suggestContainerView.setBackgroundResource(R.color.white);
         // The outer listener is read at click time, so setOnSuggestItemClickListener works
         // whether it is called before or after construction.
         suggestListView.setOnSuggestItemClickListener(suggest -> {
             if (itemClickListener!=null){
                 itemClickListener.onSuggestClick(suggest);
             }

         });
    }
    private void showListView(){
        //建议列表
        isShowSuggestList = true;

        // findViewById searches the container's whole subtree for suggest_list_view. Without this
        // check, a second non-empty reply would call addView on a view that already has a parent,
        // which Android rejects with an exception.
        boolean contain = false;
        if(container != null){
            View view = container.findViewById(R.id.suggest_list_view);
            contain = view == null ? false : true;
        }

        if (container != null && ! contain) {
            if (suggestContainerView != null) container.addView( suggestContainerView );
        }

    }

    public void setOnSuggestItemClickListener(SearchSuggestListView.OnSuggestItemClickListener listener){
        itemClickListener = listener;
    }

    public void remove() {

        // Detaching only while shown makes repeated calls harmless. The flag is cleared either
        // way.
        if(isShowSuggestList) {
            if (suggestContainerView != null) {
                if(container != null){
                    container.removeView( suggestContainerView );
                }
            }
        }
        isShowSuggestList = false;
        requestSeq++;
    }

    public boolean inRangeOfView(MotionEvent ev){
        if(isShowSuggestList) {
            // The event's coordinates are compared against the overlay's on-screen box, with edges
            // counted as inside. For example, an overlay at (0, 200) sized 1080 by 800 accepts y
            // from 200 through 1000.
            int[] location = new int[2];
            suggestContainerView.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            if (ev.getX() < x || ev.getX() > (x + suggestContainerView.getWidth()) || ev.getY() < y || ev.getY() > (y + suggestContainerView.getHeight())) {
                return false;
            }
            return true;
        }
        // When the overlay is not shown, every touch counts as outside.
        return false;
    }

    public void getSuggest(String key){

        // A null or empty key removes the list without sending a request.
        if(TextUtils.isEmpty(key)){
            remove();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // At most 10 suggestions are requested, matched by the name field.
        map.put("size", 10);
        map.put("name", key);
        final int seq = ++requestSeq;
        RxHttpUtils.createApi(EquipmentApi.class)
                .getNameList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CoreComObserver<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> data) {
                        if (seq != requestSeq) {
                            return;
                        }

                        // A non-empty reply attaches the overlay if needed before filling it, and
                        // a null or empty reply detaches it. A failed request only gets the
                        // observer's default handling, so the current list stays as it was.
                        if (data != null && data.size()>0) {
                            showListView();
                            if(suggestListView != null){
                                suggestListView.setList( data );
                            }

                        } else {
                            remove();
                        }
                    }
                });
    }
}
