/*
 * Static forms of the default compareTo from ICmsListEntity, with the same newest-first rule; the
 * Object overload casts its argument and delegates to the instance compareTo.
 */
package com.ds.cms.entity;

public final class ICmsListEntity$_CC {
    public static int $default$compareTo(ICmsListEntity entity, ICmsListEntity other) {
        return Long.compare(other.getTime(), entity.getTime());
    }

    public static int $default$compareTo(ICmsListEntity entity, Object other) {
        return entity.compareTo((ICmsListEntity) other);
    }
}
