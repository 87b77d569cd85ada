/*
 * Keeps one process-wide in-memory copy of the column list, loaded from CmsApi with the current
 * token, and answers id lookups from that copy. getColumnsByIds goes through getAllColumns(false),
 * so it loads the list on first use and reuses it after that.
 */
package com.ds.cms.business;

import com.ds.cms.api.CmsApi;
import com.ds.cms.entity.ColumnBean;
import com.ds.http.interceptor.Transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目管理器
 *
 */
public class CmsColumnManager {
    private static volatile CmsColumnManager instance;
    /**
     * Null until the first successful load, then replaced as a whole by each fetch.
     */
    private List<ColumnBean> allColumns;

    public static CmsColumnManager getInstance() {
        if (instance == null) {
            synchronized (CmsColumnManager.class) {
                if (instance == null) {
                    instance = new CmsColumnManager();
                }
            }
        }
        return instance;
    }

    private CmsColumnManager() {

    }


    public Observable<List<ColumnBean>> getAllColumns(boolean force) {
        // The cached path emits synchronously on the caller's thread; only the network path goes
        // through switchSchedulers.
        if(!force&&allColumns!=null)return Observable.just(allColumns);
        return CmsApi.getInstance().getAllColumns(Constants.getToken()).flatMap(new Function<List<ColumnBean>, ObservableSource<List<ColumnBean>>>() {
            @Override
            public ObservableSource<List<ColumnBean>> apply(List<ColumnBean> allColumns) throws Exception {
                // The cache is written before the list is re-emitted, so later calls without force
                // see it.
                CmsColumnManager.this.allColumns = allColumns;
                return Observable.just(allColumns);
            }
        }).compose(Transformer.<List<ColumnBean>>switchSchedulers());
    }

    public Observable<List<ColumnBean>> getColumnsByIds(final List<Long> ids) {
        return getAllColumns(false).flatMap(new Function<List<ColumnBean>, ObservableSource<List<ColumnBean>>>() {
            @Override
            public ObservableSource<List<ColumnBean>> apply(List<ColumnBean> allColumns) throws Exception {
                List<ColumnBean> columns = new ArrayList<>();
                // Output follows the order of ids. A duplicate id yields two clones and an unknown
                // id is skipped; for example, ids [5, 9, 5] with only 5 cached give two clones of
                // column 5.
                for (long id : ids) {
                    for (ColumnBean c : allColumns) {
                        if (id == c.getId()) {
                            columns.add(c.clone());
                        }
                    }
                }
                return Observable.just(columns);
            }
        });
    }


}
