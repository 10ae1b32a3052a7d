package unnamed;

import android.os.Build;

/** Runtime shaders (RuntimeShader, RenderEffect.createRuntimeShaderEffect) exist from API 33 on. */
public final class ShaderSupport {
    private ShaderSupport() {
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
