/*
 * Registers, under the "selvovia" namespace, an attachment type that holds banner pattern layers
 * and defaults to none. It is saved under a "patterns" field and synced to clients with the stream
 * codec. BedPatternHelper reads and writes it on bed block entities.
 */
package com.selvovia.registry;

import java.util.function.Supplier;

import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class ModAttachments {

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "selvovia");

    public static final Supplier<AttachmentType<BannerPatternLayers>> BED_PATTERNS =
            ATTACHMENT_TYPES.register("bed_patterns", () -> AttachmentType.builder(() -> BannerPatternLayers.EMPTY)
                    .serialize(BannerPatternLayers.CODEC.fieldOf("patterns"))
                    .sync(BannerPatternLayers.STREAM_CODEC)
                    .build());

    private ModAttachments() {
    }
}
