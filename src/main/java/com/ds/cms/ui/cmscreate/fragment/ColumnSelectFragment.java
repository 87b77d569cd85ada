/*
 * ColumnSelectFragment declares no fields, methods or supertype.
 */
package com.ds.cms.ui.cmscreate.fragment;

public class ColumnSelectFragment
{
}
