package unnamed;

import android.graphics.RuntimeShader;

/** A compiled AGSL runtime shader whose uniforms are set before each use. */
public final class ShaderHolder {
    public final RuntimeShader shader;

    public ShaderHolder(String source) {
        this.shader = new RuntimeShader(source);
    }
}
