/*
 * Empty type with no fields or methods, so it carries no data.
 */
package com.ds.material.entity;

public class BaseBean {
}
