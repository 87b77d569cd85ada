/*
 * Integer codes for which draft list a search targets, reported by implementing fragments through
 * getSearchType.
 */
package com.ds.draft.ui.cluelist.fragment;

public interface ISearchTypeFragment {
    int TYPE_MINE = 0;
    int TYPE_COMMON = 1;
    int TYPE_RECYCLER = 2;
    int TYPE_COLLECT = 3;
    int TYPE_AUDIT = 4;
    int TYPE_COMMIT = 5;

    int getSearchType();
}
