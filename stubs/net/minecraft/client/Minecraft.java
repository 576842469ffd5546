// Stand-in for Minecraft.
package net.minecraft.client;

import java.io.*;
import java.util.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.sounds.*;
import net.minecraft.server.packs.repository.*;
import net.minecraft.server.packs.resources.*;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public LocalPlayer f_91074_;
  public List<RepositorySource> packSources = new ArrayList<>();
  public List<ResourceManagerReloadListener> reloadListeners = new ArrayList<>();
  private ResourceManager resourceManager = new ResourceManager();
  private SoundManager soundManager = new SoundManager();
  private ItemRenderer itemRenderer = new ItemRenderer();
  private EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
  public static Minecraft m_91087_() { return INSTANCE; }
  public ResourceManager m_91098_() { return resourceManager; }
  public SoundManager m_91106_() { return soundManager; }
  public ItemRenderer m_91291_() { return itemRenderer; }
  public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
  /**
   * Rebuilds the packs from every source, reloads sounds, then runs the listeners, all at once on
   * the calling thread; Minecraft's reload runs asynchronously.
   */
  public void reloadResources() throws IOException {
    resourceManager.packs.clear();
    packSources.forEach(source -> source.m_7686_(pack -> resourceManager.packs.add(pack.m_10445_())));
    soundManager.reload(resourceManager);
    reloadListeners.forEach(listener -> listener.m_6213_(resourceManager));
  }
}
