// Stand-in for Bukkit's FileConfiguration, on a served port of its YAML configuration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import org.bspfsystems.yamlconfiguration.configuration.MemoryConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration extends MemoryConfiguration {
	public FileConfiguration(File file) {
		YamlConfiguration.loadConfiguration(file).getValues(false).forEach(this::set);
	}

	/**
	 * Returns the configuration itself here, where Bukkit returns a separate options object.
	 */
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		getOptions().setCopyDefaults(value);
	}

	public void save(File file) throws IOException {
		YamlConfiguration yaml = new YamlConfiguration();
		getValues(false).forEach(yaml::set);
		file.getParentFile().mkdirs();
		yaml.save(file);
	}
}
