/*
 * Rewrites the camera angles of a Forge ComputeCameraAngles event. It composes an extra local
 * rotation onto the event's current view rotation and then splits the result back into pitch, yaw
 * and roll. applyBlockbenchRotation uses the given degrees as they are, while applyForgeOffset
 * negates them first. A rotation can also be stored in radians with
 * captureBlockbenchRotationRadians and applied later by applyCapturedBlockbenchRotation until
 * clearBlockbenchRotation resets it. Without a capture, that apply call does nothing.
 */
package org.velnevio.food.client;

import net.minecraft.util.Mth;
import net.minecraftforge.client.event.ViewportEvent;

import org.joml.Matrix3f;
import org.joml.Quaternionf;

public final class CameraRotationComposer {
    private static final float DEG_TO_RAD = 0.017453292F;
    private static final float RAD_TO_DEG = 57.29578F;
    /**
     * Threshold on cos(pitch) below which the yaw/roll split is treated as gimbal-locked.
     */
    private static final float GIMBAL_LOCK_EPSILON = 0.001745F;
    /**
     * Just under pi/2 (pi/2 minus GIMBAL_LOCK_EPSILON), so the pitch written to the event stays
     * strictly inside plus or minus 90 degrees.
     */
    private static final float MAX_EVENT_PITCH_RADIANS = 1.569051F;
    private static float blockbenchX;
    private static float blockbenchY;
    private static float blockbenchZ;
    /**
     * Separates "nothing captured" from a captured all-zero rotation.
     */
    private static boolean hasBlockbenchRotation;

    private CameraRotationComposer() {
    }

    public static void applyBlockbenchRotation(ViewportEvent.ComputeCameraAngles event, float xDegrees, float yDegrees, float zDegrees) {
        applyLocalCameraRotation(event, xDegrees, yDegrees, zDegrees);
    }

    public static void captureBlockbenchRotationRadians(float xRadians, float yRadians, float zRadians) {
        blockbenchX = xRadians;
        blockbenchY = yRadians;
        blockbenchZ = zRadians;
        hasBlockbenchRotation = true;
    }

    public static void applyCapturedBlockbenchRotation(ViewportEvent.ComputeCameraAngles event) {
        if (!hasBlockbenchRotation) {
            return;
        }
        // Stored values are radians, but applyBlockbenchRotation takes degrees.
        applyBlockbenchRotation(event, blockbenchX * RAD_TO_DEG, blockbenchY * RAD_TO_DEG, blockbenchZ * RAD_TO_DEG);
    }

    public static void clearBlockbenchRotation() {
        blockbenchX = 0.0F;
        blockbenchY = 0.0F;
        blockbenchZ = 0.0F;
        hasBlockbenchRotation = false;
    }

    public static void applyForgeOffset(ViewportEvent.ComputeCameraAngles event, float pitchDegrees, float yawDegrees, float rollDegrees) {
        // Angles are negated, so this offset turns in the opposite sense to a Blockbench rotation
        // with the same numbers.
        applyLocalCameraRotation(event, -pitchDegrees, -yawDegrees, -rollDegrees);
    }

    private static void applyLocalCameraRotation(ViewportEvent.ComputeCameraAngles event, float xDegrees, float yDegrees, float zDegrees) {
        // Rebuilds the event's view rotation as roll about Z, then pitch about X, then yaw plus
        // 180 degrees about Y; the 180 is removed again when yaw is written back.
        Quaternionf baseViewRotation = new Quaternionf()
                .rotationZ(event.getRoll() * DEG_TO_RAD)
                .rotateX(event.getPitch() * DEG_TO_RAD)
                .rotateY((event.getYaw() + 180.0F) * DEG_TO_RAD);
        // Local rotation is applied in X, Y, Z order.
        Quaternionf localCameraRotation = new Quaternionf()
                .rotationX(xDegrees * DEG_TO_RAD)
                .rotateY(yDegrees * DEG_TO_RAD)
                .rotateZ(zDegrees * DEG_TO_RAD);
        // For a unit quaternion, the conjugate is its inverse, and it is multiplied on the left of
        // the base view. conjugate() changes localCameraRotation in place.
        Quaternionf finalViewRotation = localCameraRotation.conjugate().mul(baseViewRotation);
        Matrix3f matrix = new Matrix3f().rotation(finalViewRotation);

        // The matrix entry is bounded to [-1, 1] first, because float rounding can push it
        // slightly outside and asin would return NaN.
        float pitchRadians = (float) Math.asin(Mth.m_14036_(matrix.m12(), -1.0F, 1.0F));
        // Only the value written to the event is limited; the unlimited pitch still drives the
        // gimbal test and the roll formula.
        float eventPitchRadians = Mth.m_14036_(pitchRadians, -MAX_EVENT_PITCH_RADIANS, MAX_EVENT_PITCH_RADIANS);
        float yawWithOffsetRadians;
        float rollRadians;

        float cosPitch = (float) Math.cos(pitchRadians);
        // Example: a pitch of 90 degrees makes cosPitch about 0, so the else branch runs.
        if (Math.abs(cosPitch) > GIMBAL_LOCK_EPSILON) {
            rollRadians = (float) Math.atan2(-matrix.m10(), matrix.m11());
            yawWithOffsetRadians = (float) Math.atan2(-matrix.m02(), matrix.m22());
        } else {
            // Gimbal lock: keep the event's yaw and fold the remaining rotation into roll
            yawWithOffsetRadians = (event.getYaw() + 180.0F) * DEG_TO_RAD;
            // Near plus or minus 90 degrees pitch, yaw and roll combine into this single angle, so
            // it is split by fixing yaw.
            float coupledAngle = (float) Math.atan2(matrix.m01(), matrix.m00());
            rollRadians = pitchRadians >= 0.0F ? coupledAngle - yawWithOffsetRadians : coupledAngle + yawWithOffsetRadians;
        }

        event.setRoll(rollRadians * RAD_TO_DEG);
        event.setPitch(eventPitchRadians * RAD_TO_DEG);
        // Removes the 180-degree offset added to yaw when the base rotation was built.
        event.setYaw(Mth.m_14177_(yawWithOffsetRadians * RAD_TO_DEG - 180.0F));
    }
}
