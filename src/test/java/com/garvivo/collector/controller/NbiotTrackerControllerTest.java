/*
 * Runs the tracker endpoints in a full Spring context through MockMvc, with an in-process Kafka
 * broker holding a one-partition topic nbiot_tracker. One test posts a JSON body and checks both
 * the "success" reply and that the same body reaches the topic.
 */
package com.garvivo.collector.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import java.time.Duration;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.kafka.test.utils.KafkaTestUtils;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The broker address is written into spring.kafka.bootstrap-servers, so the application's Kafka
 * client talks to the embedded broker.
 */
@SpringBootTest
@AutoConfigureMockMvc
@EmbeddedKafka(partitions = 1, topics = "nbiot_tracker", bootstrapServersProperty = "spring.kafka.bootstrap-servers")
class NbiotTrackerControllerTest {

	@Autowired
	MockMvc mvc;
	@Autowired
	EmbeddedKafkaBroker broker;

	@Test
	void datasChangedSendsBodyToTopic() throws Exception {
		mvc.perform(post("/nbiot/tracker/datas-changed").content("{\"id\":1}")).andExpect(content().string("success"));
		// Reads one record from partition 0 as consumer group test, starting at the beginning and
		// waiting up to ten seconds.
		assertEquals("{\"id\":1}", KafkaTestUtils.getOneRecord(broker.getBrokersAsString(), "test", "nbiot_tracker", 0, false, true, Duration.ofSeconds(10)).value());
	}

	@Test
	void helloAnswersSuccess() throws Exception {
		mvc.perform(get("/nbiot/tracker/hello?data=ping")).andExpect(content().string("success"));
	}
}
