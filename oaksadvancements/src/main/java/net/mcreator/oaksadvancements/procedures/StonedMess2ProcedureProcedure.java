/*
 * Runs at the end of every player tick and reads the Stone, Diorite, Andesite, Granite and tuff
 * flags that StoneMessProcedureProcedure sets on block breaks. With all five true, a ServerPlayer
 * has each criterion of oaks_advancements:stoned_mess passed to m_135988_, unless m_8193_ already
 * reports true. Otherwise, if that advancement's progress reports m_8193_, all five flags are set
 * back to false and synced. A fresh partial set is therefore wiped on the next tick.
 */
package net.mcreator.oaksadvancements.procedures;

import javax.annotation.Nullable;

import net.mcreator.oaksadvancements.network.OaksAdvancementsModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StonedMess2ProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent is posted for both START and END; testing END runs the check once per
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Every read re-fetches the capability and falls back to a new PlayerVariables when it is
		// absent. The && chain stops at the first false flag: for example, Stone and Diorite true
		// but Andesite false goes straight to the else branch.
		if ((entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables())).Stone
				&& (entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables())).Diorite
				&& (entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables())).Andesite
				&& (entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables())).Granite
				&& (entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables())).tuff) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("oaks_advancements:stoned_mess"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else {
			if (entity instanceof ServerPlayer _player) {
				// Trace: with the advancement done and only Stone and Granite true, all five flags
				// are cleared in this tick. With all five true the else branch is never reached,
				// so that full set stays untouched.
				if (_player.f_19853_ instanceof ServerLevel && _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("oaks_advancements:stoned_mess"))).m_8193_()) {
					// Each flag gets its own capability lookup and syncPlayerVariables call, so
					// one reset syncs five times.
					entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Stone = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Diorite = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Andesite = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Granite = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.tuff = false;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
