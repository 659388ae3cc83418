// Stand-in for Bukkit's FileConfiguration: values by path, saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();

	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}

	public double getDouble(String path) {
		return ((Number) values.getOrDefault(path, 0)).doubleValue();
	}

	/**
	 * Dotted paths stay flat keys here; Bukkit nests them into sections.
	 */
	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			new Yaml().dump(values, writer);
		}
	}
}
