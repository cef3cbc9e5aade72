package com.dralatec.traceback.ads;

public final class DefaultConnectorModule extends AgentHelperBase {}
