package com.ds.xeditor;

import android.os.Bundle;

import com.ds.material.entity.IProjectInfo;
import com.ds.material.entity.MaterialProject;
import com.ds.xedit.api.XEditIProject;
import com.ds.xedit.entity.XEditRemoteProject;
import com.ds.xedit.ui.activity.XEditProjectDetailActivity;
import com.ds.xedit.utils.XEditPathConstants;
import com.ds.xedit.utils.XEditProtocolManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * The editor screen for the materials' "edit project" action (com.ds.videoeditor.ProjectDetailActivity
 * with the extra "edit_project"). Like XEditMainActivity for the project list, it installs
 * XEditProvider as the editor's protocol; the project the materials hand over (an IProjectInfo,
 * whose .xeproj they have downloaded under its name) becomes the editor's XEditRemoteProject,
 * whose file the editor reads as "<id>.xeproj".
 */
public class XEditProjectEditActivity extends XEditProjectDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        XEditProtocolManager.getInstance().setProtocol(new XEditProvider(this));
        Serializable project = getIntent().getSerializableExtra("edit_project");
        if (project instanceof IProjectInfo && !(project instanceof XEditIProject)) {
            IProjectInfo info = (IProjectInfo) project;
            long columnId = 0, folderId = 0;
            if (info instanceof MaterialProject) {
                columnId = ((MaterialProject) info).getColumnId();
                folderId = ((MaterialProject) info).getFolderId();
            }
            getIntent().putExtra("edit_project", new XEditRemoteProject(info.getProjId(), columnId, folderId,
                    info.getProjTitle(), info.getProjConfigFilePath(), info.getProjTime(), info.getProjLatestChangeTime(), false));
            takeDownloadedFile(info);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Copies the file the materials downloaded ("<title>" in the remote project directory) to
     * "<id>.xeproj" there.
     */
    private void takeDownloadedFile(IProjectInfo info) {
        String dir = XEditPathConstants.getRemoteProjectXeprojDir();
        File downloaded = new File(dir, info.getProjTitle());
        File target = new File(dir, info.getProjId() + ".xeproj");
        if (!downloaded.isFile() || downloaded.equals(target)) {
            return;
        }
        try (InputStream in = new FileInputStream(downloaded); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
