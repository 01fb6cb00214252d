// Stands in for the VPN SDK's client settings: the backend address and the carrier.
package com.anchorfree.partner.api;

public class ClientInfo {

    public String baseUrl;
    public String carrierId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private final ClientInfo clientInfo = new ClientInfo();

        public Builder a(String baseUrl) {
            clientInfo.baseUrl = baseUrl;
            return this;
        }

        public Builder c(String carrierId) {
            clientInfo.carrierId = carrierId;
            return this;
        }

        public ClientInfo b() {
            return clientInfo;
        }
    }
}
