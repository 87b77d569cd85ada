/*
 * The pictures and videos a manuscript body refers to by id (core's BodyComponents).
 */
package com.ds.anyicore.utils.templareutils;

public class BodyComponents extends com.ds.core.utils.templareutils.BodyComponents {
}
