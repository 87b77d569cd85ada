/*
 * Declares no members of its own; everything it does comes from BaseMvpPresenter.
 */
package com.ds.anyi.ui.persenter;

import com.ds.anyi.ui.contract.FindBackPswContract;
import com.ds.anyicore.base.presenter.BaseMvpPresenter;

public class FindBackPswPersenter extends BaseMvpPresenter<FindBackPswContract.View> implements FindBackPswContract.Presenter {
}
