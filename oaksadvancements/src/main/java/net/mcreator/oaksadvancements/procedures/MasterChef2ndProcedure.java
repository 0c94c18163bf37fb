/*
 * Runs at the end of every player tick and reads six flags from the player's
 * PLAYER_VARIABLES_CAPABILITY: beef, chicken, fish1, fish2, rabbit and mutton. When all six are
 * true, a ServerPlayer has every criterion of oaks_advancements:master_chef passed to m_135988_.
 * Otherwise, once that advancement's progress reports m_8193_, seven flags including pork are set
 * back to false and synced. This class only reads and clears the flags, never sets them to true.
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
public class MasterChef2ndProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent is posted for both START and END, so testing END runs the check once per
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
		// Each read fetches the capability again. If the capability is absent, orElse yields a new
		// PlayerVariables, so the outcome rests on that class's default field values. The && chain
		// stops at the first false flag.
		if ((entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables())).beef
				&& (entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables())).chicken
				&& (entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables())).fish1
				&& (entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables())).fish2
				&& (entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables())).rabbit
				&& (entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OaksAdvancementsModVariables.PlayerVariables())).mutton) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("oaks_advancements:master_chef"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Once m_8193_ reports true, this branch does nothing further, so a player holding
				// all six flags costs only the lookups each tick.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else {
			if (entity instanceof ServerPlayer _player) {
				// The reset needs a ServerLevel and the master_chef progress to report m_8193_.
				// Example: after the advancement, a player with beef, chicken and fish1 true but
				// rabbit false has all seven flags cleared on this tick. With all six true this
				// branch is never reached, so that full set stays as it is.
				if (_player.f_19853_ instanceof ServerLevel && _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("oaks_advancements:master_chef"))).m_8193_()) {
					entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// pork is not among the six flags tested above but is cleared with them.
						// Each of the seven blocks calls syncPlayerVariables, so one reset syncs
						// seven times.
						capability.pork = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.beef = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.chicken = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fish1 = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fish2 = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rabbit = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(OaksAdvancementsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mutton = false;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
