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
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/** Stand-in: the Fabric loader and Mixin service; main launches the client. */
public class FabricLoader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	static final FabricLoader INSTANCE = new FabricLoader();
	static final Map<IPropertyKey, Object> properties = new HashMap<>();
	static ClassLoader gameLoader;
	static final JsonObject metadata = JsonParser.parseReader(new InputStreamReader(INSTANCE.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();

	record Key(String name) implements IPropertyKey {}

	public static FabricLoader getInstance() { return INSTANCE; }

	public Path getConfigDir() {
		new File("config").mkdirs();
		return Path.of("config");
	}

	/**
	 * Reads only plain class-name strings from the one fabric.mod.json on the class path; Fabric
	 * gathers entrypoints from every loaded mod, also accepts object entries naming an adapter,
	 * and gives an empty list for an unknown key, which here throws.
	 */
	public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
		List<T> entrypoints = new ArrayList<>();
		for (JsonElement name : metadata.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
			entrypoints.add(type.cast(Class.forName(name.getAsString(), true, gameLoader).getConstructor().newInstance()));
		}
		return entrypoints;
	}

	public static void main(String[] args) throws Exception {
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
		metadata.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, Phase.INIT);
		gotoPhase.invoke(null, Phase.DEFAULT);
		IMixinTransformer transformer = ((FabricLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		gameLoader = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				// Libraries and the loader are shared; the rest is transformed.
				if (name.matches("(org|com\\.google|net\\.fabricmc\\.(api|loader))\\..*")) return FabricLoader.class.getClassLoader().loadClass(name);
				byte[] b = transformer.transformClassBytes(name, name, INSTANCE.bytes(name));
				return defineClass(name, b, 0, b.length);
			}
		};
		INSTANCE.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		INSTANCE.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		Class.forName("net.minecraft.class_310", true, gameLoader).getMethod("main", String[].class).invoke(null, (Object) args);
	}

	byte[] bytes(String name) throws ClassNotFoundException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in.readAllBytes();
		} catch (IOException | NullPointerException e) {
			throw new ClassNotFoundException(name);
		}
	}

	public String getName() { return "FabricLoader"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
	public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, gameLoader); }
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
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	public <T> T getProperty(IPropertyKey key, T value) { return (T) properties.getOrDefault(key, value); }
	public String getPropertyString(IPropertyKey key, String value) { return Objects.toString(getProperty(key, value), null); }
}
