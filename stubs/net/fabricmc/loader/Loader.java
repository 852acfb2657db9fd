package net.fabricmc.loader;

import com.google.gson.*;

import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

import java.io.*;
import java.util.*;

// Stand-in for Fabric Loader: applies the mixins, runs the main entrypoints.
public class Loader extends ClassLoader {
    private static IMixinTransformer transformer;

    public Loader(ClassLoader parent) { super(parent); }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("net\\.(minecraft|teldetra)\\..*")) return super.loadClass(name, resolve);
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            // Mixins and entrypoints start lazily on the first matching class load here, not at
            // game launch as in Fabric Loader.
            if (transformer == null) start();
            byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private void start() throws Exception {
        MixinBootstrap.init();
        Mod mod = new Gson().fromJson(new InputStreamReader(getResourceAsStream("fabric.mod.json")), Mod.class);
        mod.mixins.forEach(Mixins::addConfiguration);
        // The side is fixed to client here, while Fabric Loader takes it from the running
        // environment.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        transformer = ((Service) MixinService.getService()).transformer();
        Service.phase.accept(Phase.DEFAULT);
        // Only main entrypoints run; on a client, Fabric Loader also runs the client ones.
        for (String main : mod.entrypoints.get("main"))
            ((ModInitializer) loadClass(main).getConstructor().newInstance()).onInitialize();
    }

    record Mod(Map<String, List<String>> entrypoints, List<String> mixins) {}

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        static IConsumer<Phase> phase;
        final Map<IPropertyKey, Object> properties = new HashMap<>();

        IMixinTransformer transformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }

        public void wire(Phase initial, IConsumer<Phase> consumer) {
            super.wire(initial, consumer);
            phase = consumer;
        }

        public String getName() { return "Loader"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("Loader"); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

        public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, flags);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T otherwise) { return (T) properties.getOrDefault(key, otherwise); }
        public String getPropertyString(IPropertyKey key, String otherwise) { return getProperty(key, otherwise); }
    }
}
