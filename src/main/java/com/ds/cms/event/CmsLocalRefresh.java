/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.ds.cms.event;

public class CmsLocalRefresh {
}
