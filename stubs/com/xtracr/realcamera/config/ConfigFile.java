// Stand-in for Real Camera's config (realcamera): its first-person camera switch.
package com.xtracr.realcamera.config;

public class ConfigFile {
  public static final ConfigFile modConfig = new ConfigFile();
  private boolean enabled = true;
  public boolean isEnabled() { return enabled; }
}