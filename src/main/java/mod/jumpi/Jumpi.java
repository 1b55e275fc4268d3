/*
 * Common entry point: onInitialize only writes a greeting through the shared LOGGER, which is
 * named after MOD_ID.
 */
package mod.jumpi;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Jumpi implements ModInitializer {
	public static final String MOD_ID = "jumpi";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
