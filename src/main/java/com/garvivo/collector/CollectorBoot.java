package com.garvivo.collector;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Component scanning starts at this package, so controllers under com.garvivo.collector are
 * registered.
 */
@SpringBootApplication
public class CollectorBoot {
	
	public static void main(String[] args) {
		SpringApplication.run(CollectorBoot.class, args);
	}
}
