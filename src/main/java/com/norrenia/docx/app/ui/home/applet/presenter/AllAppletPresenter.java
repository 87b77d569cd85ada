/*
 * Fetches the user's applets and the full applet list through a repository and passes both to the
 * view. It also marks a chosen list for the home screen and submits the chosen ids back.
 */
package com.norrenia.docx.app.ui.home.applet.presenter;

import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.entity.home.MyStyleModel;
import com.norrenia.docx.app.repository.home.AppletRepo;
import com.norrenia.docx.app.ui.home.applet.contract.AllAppletContract;
import com.ds.core.base.presenter.BaseMvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class AllAppletPresenter extends BaseMvpPresenter<AllAppletContract.View> implements AllAppletContract.Presenter{
    /**
     * Created lazily by whichever method runs first, then reused. The callback set in getApp
     * therefore stays on the same instance.
     */
    private AppletRepo myAppletHelper;

    @Override
    public void getApp() {
        if(myAppletHelper == null){
            myAppletHelper = new AppletRepo();
        }
        // Registered before getMyApplet starts the fetch, so the result has a listener. The view
        // gets the user's list first, then the full list.
        myAppletHelper.setOnGetAppSuccess((myApplet, allApplet) -> {
            mView.getMyAppletSucess(myApplet);
            mView.getAllAppletSucceed(allApplet);
        });
        myAppletHelper.getMyApplet();
    }

    @Override
    public void putMyStyle(List<AppletModel> data) {
        List<Long> ids = new ArrayList<>();
        for(AppletModel model:data){
            model.setShowAtHome(true);
            ids.add(Long.valueOf(model.getId()));
        }
        if(myAppletHelper == null){
            myAppletHelper = new AppletRepo();
        }
        myAppletHelper.putMyStyle(new MyStyleModel(ids),false);
    }
}
