// Stand-in for Real Camera (realcamera).
package com.xtracr.realcamera.config;

public class ConfigFile {
  public static final ConfigFile modConfig = new ConfigFile();
  private boolean enabled = true;
  public boolean isEnabled() { return enabled; }
}