package org.velnevio.food.compat;

import java.lang.reflect.*;
import com.xtracr.realcamera.config.ConfigFile;
import net.minecraftforge.fml.ModList;

public final class RealCamera {
    // The food animations drive the camera, so Real Camera is turned off
    public static void disableRealCamera() throws NoSuchFieldException, InvocationTargetException, IllegalAccessException {
        if (!ModList.get().isLoaded("realcamera")) {
            return;
        }
        Field enabled = ConfigFile.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(ConfigFile.modConfig, false);
    }
}
