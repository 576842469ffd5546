// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
  private ArrayDeque<Pose> poses = new ArrayDeque<>();
  public PoseStack() { poses.push(new Pose(new Matrix4f())); }
  public void m_85836_() { poses.push(new Pose(new Matrix4f(m_85850_().m_252922_()))); }
  public void m_85849_() { poses.pop(); }
  public Pose m_85850_() { return poses.peek(); }
  public void m_252880_(float x, float y, float z) { m_85850_().m_252922_().translate(x, y, z); }
  public void m_252931_(Matrix4f matrix) { m_85850_().m_252922_().mul(matrix); }
  /**
   * Only the position matrix is held here, with none of the normal matrix that Minecraft's Pose
   * keeps.
   */
  public record Pose(Matrix4f m_252922_) {
  }
}
