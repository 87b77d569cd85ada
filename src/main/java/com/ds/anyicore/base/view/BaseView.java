/*
 * The director sub-app's view contract: the same screen states as core's BaseView (loading,
 * normal, empty, error, reload, failure message).
 */
package com.ds.anyicore.base.view;

public interface BaseView extends com.ds.core.base.view.BaseView {
}
