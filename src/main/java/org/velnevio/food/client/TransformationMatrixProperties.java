/*
 * Enum of named translation offsets; its one constant, NORMAL, is zero on every axis, and the
 * getters return the stored values unchanged.
 */
package org.velnevio.food.client;

public enum TransformationMatrixProperties {
    NORMAL(0.0F, 0.0F, 0.0F);

    private final float translateX, translateY, translateZ;

    TransformationMatrixProperties(float translateX, float translateY, float translateZ) {
        this.translateX = translateX;
        this.translateY = translateY;
        this.translateZ = translateZ;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    public float getTranslateZ() {
        return translateZ;
    }
}
