/*
 * Three item kinds, whose ordinal values follow declaration order with draft first.
 */
package com.ds.merits.entity;

public enum Type {
    draft,//草稿
    doc,
    subject,
}
