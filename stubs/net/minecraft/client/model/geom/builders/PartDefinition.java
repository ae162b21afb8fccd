// Stand-in for Minecraft's PartDefinition: a part's pose and named children, baked into a ModelPart.
package net.minecraft.client.model.geom.builders;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final PartPose partPose;
    private final Map<String, PartDefinition> children;

    PartDefinition(PartPose partPose, Map<String, PartDefinition> children) {
        this.partPose = partPose;
        this.children = children;
    }

    /**
     * The cubes are dropped; Minecraft keeps them and bakes them into the part.
     */
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(pose, new LinkedHashMap<>());
        children.put(name, child);
        return child;
    }

    PartDefinition transformed(UnaryOperator<PartPose> transformer) {
        return new PartDefinition(transformer.apply(partPose), children);
    }

    /**
     * Texture sizes go unused here, as no cubes are kept.
     */
    public ModelPart bake(int textureWidth, int textureHeight) {
        Map<String, ModelPart> baked = new HashMap<>();
        children.forEach((name, child) -> baked.put(name, child.bake(textureWidth, textureHeight)));
        ModelPart part = new ModelPart(baked);
        part.setInitialPose(partPose);
        return part;
    }
}
