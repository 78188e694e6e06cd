package br.com.mimedex.sigacomunicacao.Controller.Configuration

/**
 * Compile-time settings read by the contacts grid and the main activity. An empty instagram,
 * facebook, twitter, whatsapp, youtube, email, endereco or telefone value drops that entry from
 * the contacts grid. primaryColor must be a form Color.parseColor accepts, such as #RRGGBB or
 * #AARRGGBB, or MainActivity.onCreate throws.
 */
class Configuration {
    /**
     * As const values they are copied into each caller at compile time, so a change takes effect
     * only after a rebuild.
     */
    companion object {
        /** Para alterar as configurações do aplicativo é só mudar os dados dentro das aspas */
        /** Neste bloco você pode alterar a url do Stream e o código de verificação no Itunes Conect */
        /** Exemplo "https://url/playlist.m3u8" entre aspas não deve conter **/

        // A barra ( / ) no final da Url quando o código tem o final da url "playlist.m3u8"

        /** ENDEREÇO DA TRANSMISSÃO **/
        const val urlStream = "https://stream.example:443/live/live/playlist.m3u8"

        /** BLOCO DE CONFIGURAÇÃO DO ITUNES NÃO ALTERAR **/
        const val itunesCode = ""
        /** FIM DO BLOCO DE CONFIGURAÇÃO DO ITUNES NÃO ALTERAR **/

        /** BLOCO DE CONFIGURAÇÃO DE COMPARTILHAMENTO **/
        const val shareText = "Baixe agora o nosso aplicativo e assista a nossa programação 24hrs gratuitamente no playstore"
        /** FIM DO BLOCO DE CONFIGURAÇÃO DE COMPARTILHAMENTO **/

        /** BLOCO DE CONFIGURAÇÃO DE CORES DO APLICATIVO PARA ANDROID **/
        // Para as cores do aplicativo você deve usar o número #000000 da cor do seu tema
        // Primary Color (Cor Primária)
        const val primaryColor = "#73C09C"

        // Secondary Color (Cor Secundária)
        const val secondaryColor = "#ffffff"
        /** FIM DO BLOCO DE CONFIGURAÇÃO DE COLOR DO APLICATIVO PARA ANDROID **/

        /** BLOCO DE CONFIGURAÇÃO DAS REDES SOCIAIS **/
        /** Para alterar as redes sociais e outros dados basta colocar o link entre aspas **/
        /** Exemplo: "https://url/" na var */
        /** Atenção nas configurações de instagram, youtube, twitter, site e Facebook caso venha a ficar em branco o ícone no aplicativo será retirado */
        /** FACEBOOK **/
        const val facebook = "https://www.facebook.com/example"
        /** FIM FACEBOOK **/
        /** INSTAGRAM **/
        const val instagram = "https://www.instagram.com/example"
        /** FIM INTAGRAM **/
        /** YOUTUBE **/
        const val youtube = "https://www.youtube.com/example"
        /** FIM YOUTUBE **/
        /** TWITTER **/
        const val twitter = "https://www.twitter.com/example"
        /** FIM TWITTER **/
        /** SITE **/
        const val site = "http://www.site.example"
        /** FIM DO SITE **/
        /** WHATSAPP **/
        const val whatsapp = "+5500000000000"
        /** FIM WHATSAPP **/
        /** EMAIL **/
        const val email = "contato@example.com"
        /** FIM EMAIL **/
        /** ENDEREÇO **/
        const val endereco = ""
        /** FIM ENDEREÇO **/
        /** TELEFONE **/
        const val telefone = ""
        /** FIM TELEFONE **/
        /** FIM BLOCO DE CONFIGURAÇÃO DAS REDES SOCIAIS **/
    }
}
