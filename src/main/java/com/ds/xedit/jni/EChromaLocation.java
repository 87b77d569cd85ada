/*
 * Chroma-location constants for native code, each with an integer code that swigValue returns and
 * swigToEnum turns back into a constant.
 */
package com.ds.xedit.jni;

public enum EChromaLocation {
    ECHROMA_LOC_UNSPECIFIED(0),
    ECHROMA_LOC_LEFT(1),
    ECHROMA_LOC_CENTER(2),
    ECHROMA_LOC_TOPLEFT(3),
    ECHROMA_LOC_TOP(4),
    ECHROMA_LOC_BOTTOMLEFT(5),
    ECHROMA_LOC_BOTTOM(6),
    /**
     * Takes no argument, so it gets the counter left by BOTTOM(6), which makes its code 7, one
     * past the last real location.
     */
    ECHROMA_LOC_NB;

    public final int swigValue() {
        return swigValue;
    }

    public static EChromaLocation swigToEnum(int swigValue) {
        EChromaLocation[] swigValues = EChromaLocation.class.getEnumConstants();
        // Here every code equals its position, so codes 0 to 7 are found by direct indexing; any
        // other value falls through to the scan and then throws.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (EChromaLocation swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + EChromaLocation.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private EChromaLocation() {
        this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private EChromaLocation(int swigValue) {
        this.swigValue = swigValue;
        // Resets the shared counter so that a later constant without a code continues from this
        // one.
        SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private EChromaLocation(EChromaLocation swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext
    {
        private static int next = 0;
    }
}
