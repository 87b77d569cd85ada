/*
 * Answer of every step of the upload server (createfile, writefile, fileexists, uploadover,
 * checkfile and the fetch of a network file): isOK is 1 on success, name is the file name on the
 * upload server, relativepath the folder it lies in and tmp_url an address to read it back.
 */
package com.ds.cms.entity;

public class CmsUploadFileResultBean {

    private int isOK;
    private String name;
    private String relativepath;
    private String tmp_url;
    private String md5;

    public int getIsOK() {
        return isOK;
    }

    public String getName() {
        return name;
    }

    public String getRelativepath() {
        return relativepath;
    }

    public String getTmp_url() {
        return tmp_url;
    }

    @Override
    public String toString() {
        return "CmsUploadFileResultBean{isOK=" + isOK + ", name='" + name + "', relativepath='" + relativepath
                + "', tmp_url='" + tmp_url + "', md5='" + md5 + "'}";
    }
}
