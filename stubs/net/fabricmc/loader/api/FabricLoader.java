package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/**
 * Stand-in: the Fabric loader and its launcher on the client. main applies the mixin configs that
 * fabric.mod.json lists to the game's and the mods' classes as they load, calls the main and client
 * entrypoints, then starts the game's main.
 */
public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final JsonObject metadata = JsonParser.parseReader(new InputStreamReader(resource("fabric.mod.json"))).getAsJsonObject();
    private ClassLoader gameLoader;

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() {
        new File("config").mkdirs();
        return Path.of("config");
    }

    /** A new instance of each class that fabric.mod.json names under the key. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement name : metadata.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            try {
                entrypoints.add(type.cast(Class.forName(name.getAsString(), true, gameLoader).getConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return entrypoints;
    }

    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : INSTANCE.metadata.getAsJsonArray("mixins")) {
            // A config's name, or an object with its name and the side it is for.
            JsonObject o = config.isJsonObject() ? config.getAsJsonObject() : null;
            if (o == null) Mixins.addConfiguration(config.getAsString());
            else if (!o.has("environment") || !o.get("environment").getAsString().equals("server")) Mixins.addConfiguration(o.get("config").getAsString());
        }
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((Service) MixinService.getService()).transformer();
        // Defines the game's and the mods' classes itself, as the transformer makes them; the rest comes from the parent.
        INSTANCE.gameLoader = new ClassLoader(FabricLoader.class.getClassLoader()) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.matches("(net\\.minecraft|mod|net\\.fabricmc\\.fabric|com\\.terraformersmc|dev\\.isxander)\\..*")) return super.loadClass(name, resolve);
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    if (c != null) return c;
                    byte[] b = transformer.transformClassBytes(name, name, bytes(name));
                    return defineClass(name, b, 0, b.length);
                }
            }
        };
        INSTANCE.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        INSTANCE.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        Class.forName("net.minecraft.client.main.Main", true, INSTANCE.gameLoader).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    static InputStream resource(String name) { return FabricLoader.class.getClassLoader().getResourceAsStream(name); }

    static byte[] bytes(String name) throws ClassNotFoundException {
        InputStream in = resource(name.replace('.', '/') + ".class");
        if (in == null) throw new ClassNotFoundException(name);
        try (in) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    /** The Mixin service: classes and their bytes from the loaders above, global properties in a map. */
    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
        private static final Map<String, Object> PROPERTIES = new HashMap<>();

        record Key(String name) implements IPropertyKey {}

        IMixinTransformer transformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }
        public String getName() { return "FabricLoader"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return resource(name); }
        public URL[] getClassPath() { return new URL[0]; }
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
        public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, INSTANCE.gameLoader); }
        public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, null); }
        public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

        public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
            ClassNode node = new ClassNode();
            new ClassReader(bytes(name)).accept(node, flags);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key.toString(), value); }
        public <T> T getProperty(IPropertyKey key, T value) { return (T) PROPERTIES.getOrDefault(key.toString(), value); }
        public String getPropertyString(IPropertyKey key, String value) { return Objects.toString(getProperty(key, value), null); }
    }
}
