/*
 * Keeps the lists of local and remote projects as serialized ArrayLists in two files in the
 * project directory, keyed by project id. saveProject and delProject load the list that matches
 * the project's class, insert, replace or remove by id, and write the whole list back.
 * getLocalProjectList also wipes all project data when the app's stored local project id is
 * missing. The singleton holds only a current project, which save() writes through saveProject:
 * remote ones on the calling thread, local ones on the RxJava io scheduler under a class-level
 * lock.
 */
package com.ds.xedit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ds.xedit.api.XEditIProject;
import com.ds.xedit.entity.XEditLocalProject;
import com.ds.xedit.entity.XEditRemoteProject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class XEditProjectManager {

    public static final String LocalProjectListFileName = "com.ds.xedit_local_project_objs.txt";
    public static final String RemoteProjectListFileName = "com.ds.xedit_remote_project_objs.txt";
    /**
     * Created eagerly at class load; the current-project field is the only instance state.
     */
    private static XEditProjectManager instance = new XEditProjectManager();

    public static XEditProjectManager getInstance() {
        return instance;
    }

    private XEditProjectManager() {
    }
    private XEditIProject currentProjectInfo;
    /**
     * A null project or id 0 is ignored, so 0 marks a project that cannot be stored. An entry with
     * the same id is replaced in place to keep the list order: with ids [5, 7, 9], saving 7
     * removes it and reinserts it at index 1, while saving 11 appends it. A local save goes
     * through getLocalProjectList, which may first clear all project data.
     */
    public static void saveProject(Context context, XEditIProject projectInfo) {
        if (projectInfo == null || projectInfo.getProjId() == 0)
            return;
        ArrayList<XEditIProject> infos=null;
        if (projectInfo instanceof XEditRemoteProject) {
            infos = getRemoteCacheProjectList(context);
        } else {
            infos = getLocalProjectList(context);
        }
        int isContain = hasContainProject(infos, projectInfo);
        if (isContain == -1) {
            infos.add(projectInfo);
        } else {
            infos.remove(isContain);
            infos.add(isContain, projectInfo);
        }
        if (projectInfo instanceof XEditRemoteProject)
            FileUtil.saveFile(XEditPathConstants.getProjectDir(), RemoteProjectListFileName, infos);
        else
            FileUtil.saveFile(XEditPathConstants.getProjectDir(), LocalProjectListFileName, infos);
    }

    public static void delProject(Context context, XEditIProject projectInfo) {
        if (projectInfo == null || projectInfo.getProjId() == 0)
            return;
        ArrayList<XEditIProject> infos=null;
        if (projectInfo instanceof XEditRemoteProject) {
            infos = getRemoteCacheProjectList(context);
        } else {
            infos = getLocalProjectList(context);
        }
        int isContain = hasContainProject(infos, projectInfo);
        if (isContain != -1) {
            infos.remove(isContain);
            if (projectInfo instanceof XEditRemoteProject)
                FileUtil.saveFile(XEditPathConstants.getProjectDir(), RemoteProjectListFileName, infos);
            else
                FileUtil.saveFile(XEditPathConstants.getProjectDir(), LocalProjectListFileName, infos);
        }
        // The config file is deleted even when the id was not found in the list.
        File file = new File(projectInfo.getProjConfigFilePath());
        if (file.exists())
            file.delete();
    }
    /**
     * Empties the project folder, which holds both list files, and both autosave folders, then
     * resets the local project id through XEditLocalProject.
     */
    public static void clearProjectInfo(){
        FileUtil.delAllFile(new File(XEditPathConstants.getProjectDir()));
        FileUtil.delAllFile(new File(XEditPathConstants.getProjAutosaveLocalDir()));
        FileUtil.delAllFile(new File(XEditPathConstants.getProjAutosaveRemoteDir()));
        XEditLocalProject.clearLocalProjectId();
    }

    /**
     * Linear scan that returns the index of the first entry with the same project id, or -1; no
     * other fields are compared.
     */
    private static int hasContainProject(List<XEditIProject> projectInfoList, XEditIProject projectInfo) {
        for (int i = 0; i < projectInfoList.size(); i++) {
            XEditIProject projectInfo1 = projectInfoList.get(i);
            if (projectInfo1.getProjId() == projectInfo.getProjId())
                return i;
        }
        return -1;
    }

    private static String getLocalProjectFilePath(Context context) {
        return XEditPathConstants.getProjectDir()+LocalProjectListFileName;
    }

    private static String getRemoteCacheProjectFilePath(Context context) {
        return XEditPathConstants.getProjectDir()+RemoteProjectListFileName;
    }

    public static ArrayList<XEditIProject> getLocalProjectList(Context context) {
        // Reads the app's shared preferences, so XEditProtocolManager must already hold a
        // protocol. A missing key reads as 0.
        SharedPreferences proj = XEditProtocolManager.getInstance().getProtocol().getApplication().getSharedPreferences("com.ds.xedit.project", 0);
        long projectId = proj.getLong("com.ds.xedit.project.id", 0L);
        // no stored local project id: wipe any stale project data
        if (projectId == 0L) {
            clearProjectInfo();
        }
        Object obj = FileUtil.getFile(getLocalProjectFilePath(context));
        // A missing file, or content that is not an ArrayList, yields a new empty list; the cast
        // does not check the element type.
        if (obj != null && obj instanceof ArrayList) {
            return (ArrayList<XEditIProject>) obj;
        }
        return new ArrayList<>();
    }

    public static ArrayList<XEditIProject> getRemoteCacheProjectList(Context context) {
        Object obj = FileUtil.getFile(getRemoteCacheProjectFilePath(context));
        if (obj != null && obj instanceof ArrayList) {
            return (ArrayList<XEditIProject>) obj;
        }
        return new ArrayList<>();
    }
    public void setCurrentProjectInfo(XEditIProject currentProjectInfo) {
        this.currentProjectInfo = currentProjectInfo;
    }

    public void clearCurrentInfo(){
        this.currentProjectInfo = null;
    }
    /**
     * Does nothing when no current project is set. The async branch hands the project into the
     * stream, so replacing or clearing the field afterwards does not change what gets saved.
     */
    public void save(){
        if(currentProjectInfo!=null) {
            if (currentProjectInfo instanceof XEditRemoteProject) {
                XEditProjectManager.saveProject(XEditProtocolManager.getInstance().getProtocol().getApplication().getApplicationContext(), currentProjectInfo);
            } else {
                Observable.just(currentProjectInfo)
                        .observeOn(Schedulers.io())
                        .map(new Function<XEditIProject, Object>() {
                            @Override
                            public Object apply(XEditIProject projectInfo) throws Exception {
                                // The class lock makes local saves from this path run one at a
                                // time, so their read-modify-write cycles on the list file do not
                                // interleave.
                                synchronized (XEditProjectManager.class) {
                                    XEditProjectManager.saveProject(XEditProtocolManager.getInstance().getProtocol().getApplication().getApplicationContext(), projectInfo);
                                }
                                return projectInfo;
                            }
                        })
                        .subscribe();
            }
        }
    }

}
