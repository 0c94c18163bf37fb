// Stand-in of Minecraft for running the mod here.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> remaining;

	public AdvancementProgress(Collection<String> criteria) {
		this.remaining = new LinkedHashSet<>(criteria);
	}

	public boolean m_8193_() {
		return isDone();
	}

	public boolean isDone() {
		return remaining.isEmpty();
	}

	public Iterable<String> m_8219_() {
		return getRemainingCriteria();
	}

	/** A fresh list, so the caller may award while it iterates. */
	public Iterable<String> getRemainingCriteria() {
		return new ArrayList<>(remaining);
	}

	public boolean grantProgress(String criterion) {
		return remaining.remove(criterion);
	}
}
