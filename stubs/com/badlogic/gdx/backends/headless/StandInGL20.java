/*
 * Unlike a real GL driver, every glCreate or glGen call returns the same id 1, and shader or
 * program queries other than compile and link status give 0.
 */
package com.badlogic.gdx.backends.headless;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Stand-in for a GL20 renderer on gdx-backend-headless (which has none): a java.lang.reflect.Proxy
 * of GL20 that draws nothing and answers zeros (0, false, "", null), except what libGDX needs to
 * build its batches: new shaders, programs, buffers and textures get id 1, compile and link status
 * are OK, and there are 16 texture units. Set it as Gdx.gl and Gdx.gl20 before a HeadlessApplication starts.
 */
public class StandInGL20 {

	public static GL20 create() {
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
			(proxy, method, args) -> {
				String name = method.getName();
				if ((name.startsWith("glCreate") || name.startsWith("glGen")) && method.getReturnType() == int.class) return 1;
				if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && args[2] instanceof IntBuffer) {
					int pname = (Integer) args[1];
					boolean ok = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
					((IntBuffer) args[2]).put(0, ok ? 1 : 0);
					return null;
				}
				if (name.equals("glGetIntegerv") && args[1] instanceof IntBuffer) {
					((IntBuffer) args[1]).put(0, (Integer) args[0] == GL20.GL_MAX_TEXTURE_IMAGE_UNITS ? 16 : 0);
					return null;
				}
				Class<?> type = method.getReturnType();
				if (type == String.class) return "";
				if (type == boolean.class) return false;
				if (type == int.class) return 0;
				if (type == float.class) return 0f;
				if (type == long.class) return 0L;
				if (name.equals("hashCode")) return System.identityHashCode(proxy);
				if (name.equals("equals")) return proxy == args[0];
				return null;
			});
	}
}
