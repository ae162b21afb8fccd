// Stand-in for Minecraft's MeshTransformer.
package net.minecraft.client.model.geom.builders;

public interface MeshTransformer {
    static MeshTransformer scaling(float scale) {
        return mesh -> mesh.transformed(pose -> pose.scaled(scale));
    }

    MeshDefinition apply(MeshDefinition mesh);
}
